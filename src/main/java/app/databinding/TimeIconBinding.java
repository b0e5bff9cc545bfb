/*
 * Binds a search history row, writing the query variable into the title text. Three views are
 * mapped: the root ConstraintLayout in slot 0, the title in slot 1 and time_icon, found by id, in
 * slot 2. setQuery stores the string, raises bit 0x1 and requests a rebind. executeBindings copies
 * the stored query to the title whenever that bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;

public class TimeIconBinding extends SearchHistoryItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title is absent from this map.
        sViewsWithIds.put(AppResources.id.time_icon, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public TimeIconBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TimeIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title carries a bound value, so its binding tag is cleared too.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind bit and 0x1 marks a new query. executeBindings() tests both through the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the query id is accepted; any other id returns false.
    if (app.alert.BR.query == variableId) {
      setQuery((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setQuery(String Query) {
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with property id 82 before scheduling the rebind.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mQuery is read after the flags are cleared, so a setQuery arriving later raises 0x1
        // again and is applied on the next pass.
        String query = mQuery;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setQuery("card") raises 0x1, and 0x1 & 0x3 is non-zero, so the title shows
            // card.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, query);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
