/*
 * Binds the creditor account row: a constraint root holding an icon, account name, amount, account
 * type, account number and a swap view. VIEW_ID_MAP puts those six views in slots 1 to 6 of a
 * seven-slot array, with the root in slot 0. The second constructor passes them to the base class
 * in the base's parameter order rather than slot order. No variables or observable fields are
 * bound, so mDirtyFlags only tracks whether the one invalidation bit is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;

public class CreditorAccountBinding extends AccountAmountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The base constructor call below reads these slot numbers by position; changing a slot
        // here means changing the matching index there.
        VIEW_ID_MAP.put(AppResources.id.creditor_icon, 1);
        VIEW_ID_MAP.put(AppResources.id.creditor_account_name, 2);
        VIEW_ID_MAP.put(AppResources.id.creditor_account_amt, 3);
        VIEW_ID_MAP.put(AppResources.id.creditor_account_type, 4);
        VIEW_ID_MAP.put(AppResources.id.creditor_account_number, 5);
        VIEW_ID_MAP.put(AppResources.id.creditor_swap, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public CreditorAccountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    public CreditorAccountBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // Local field count 0: nothing is observed, which is why onFieldChange returns false for
        // every input.
        super(bindingComponent,
                root,
                0,
                (MoneyView) bindings[3],
                (AppCompatTextView) bindings[2],
                (IBanView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[6]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has placed it in slot 0.
        rootLayout.setTag(null);

        setRootTag(root);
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
        // There is nothing to push into the views, so executing only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses; it keeps hasPendingBindings true until
            // the next executeBindings.
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

}
