/*
 * Concrete binding for the account row that finds two views by id, passes them with the root to
 * its parent, and keeps one dirty-flag word. No variables or observable fields are bound, so
 * setVariable and onFieldChange return false and executeBindings only clears the flags. The
 * constructor ends with invalidateAll(), which marks the binding dirty and requests a rebind.
 * hasPendingBindings() stays true until that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.textview.MoneyView;

public class AccountRowBinding extends AccountOperationsRowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills: account_name goes to 1 and
     * account_amt to 2. Slot 0 is the root layout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces it with 0x1, and
     * executeBindings() clears it to 0.
     */
    public long mDirtyFlags = -1L;
    static {
        viewsWithIds.put(AppResources.id.account_name, 1);
        viewsWithIds.put(AppResources.id.account_amt, 2);
    }

    public AccountRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public AccountRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: the amount from
        // slot 2 comes first and the root from slot 0 comes last.
        super(bindingComponent, root, 0
              , (MoneyView) bindings[2]
              , (AppCompatTextView) bindings[1]
              , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a fully built binding.
        invalidateAll();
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only a non-zero value matters here: executeBindings() resets the flags to 0 and hasPendingBindings() tests for
            // non-zero.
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
    
}
