/*
 * Binds the account overview row without any variables. It finds the views, passes them to the
 * abstract row binding, and keeps only a dirty flag for the rebind cycle. The static table gives
 * each view that has an id a slot from 1 to 8 in the bindings array, and slot 0 is the root, found
 * by its tag. Because setVariable and onFieldChange accept nothing, executeBindings has no view
 * values to write and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountOverviewRowBindingImpl extends AccountOverviewRowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priletia.app.R.id.account_icon, 1);
        sViewsWithIds.put(com.priletia.app.R.id.layout_right, 2);
        sViewsWithIds.put(com.priletia.app.R.id.account_name_amt, 3);
        sViewsWithIds.put(com.priletia.app.R.id.account_name, 4);
        sViewsWithIds.put(com.priletia.app.R.id.account_amt, 5);
        sViewsWithIds.put(com.priletia.app.R.id.account_type, 6);
        sViewsWithIds.put(com.priletia.app.R.id.account_number, 7);
        sViewsWithIds.put(com.priletia.app.R.id.account_info_border, 8);
    }
    public long mDirtyFlags = -1L;

    public AccountOverviewRowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used: the root plus the eight ids listed in the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AccountOverviewRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.priletia.app.ui.view.textview.MoneyView) bindings[5]
            , (com.priletia.shared.ui.widget.TabletImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.priletia.app.ui.view.textview.IBanView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Only the root was found by tag rather than by id, so only its tag is cleared once the
        // view is captured.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or observed field can mark anything
                // else dirty.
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
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
