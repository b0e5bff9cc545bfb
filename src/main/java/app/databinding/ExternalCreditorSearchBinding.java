/*
 * Maps and holds the views of the external creditor layout, with no variables and no data to bind.
 * The array constructor fills the parent's seven view fields and this class's own root field.
 * executeBindings only clears the dirty mask, so invalidateAll just schedules an empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.R;
import com.priletia.app.ui.view.Spinner;

public class ExternalCreditorSearchBinding extends ExternalCreditorListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        // Slots 1 to 7 are filled by looking up these ids; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 1);
        sViewsWithIds.put(R.id.external_creditor_root, 2);
        sViewsWithIds.put(R.id.search_view_container, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.external_recycler_layout, 5);
        sViewsWithIds.put(R.id.external_creditor_list, 6);
        sViewsWithIds.put(R.id.alphabet_index_list, 7);
    }

    /**
     * Only bit 0x1, a full rebind, is used; the value is -1 until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ExternalCreditorSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    public ExternalCreditorSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing is observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[7], (RecyclerView) bindings[6], (LinearLayout) bindings[2], (FrameLayout) bindings[5], (AppCompatEditText) bindings[4], (FrameLayout) bindings[3], (Spinner) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    // There are no variables, so every id is rejected.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; its only effect is that hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
