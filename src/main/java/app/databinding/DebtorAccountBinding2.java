/*
 * Concrete binding for a debtor account row. It finds eight views by id plus the root and passes
 * them to PaymentChildAccountListBinding in that parent's parameter order. Its only state is
 * mDirtyFlags, which invalidateAll() sets and executeBindings() clears without changing any view.
 * hasPendingBindings() reports whether a rebind has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;

/**
 * Binds the debtor account row. No variables are bound, so the flags only carry the value invalidateAll()
 * sets.
 */
public class DebtorAccountBinding2 extends PaymentChildAccountListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * debtor_icon through debtor_swap take slots 1 to 8 in the order they are put here. Slot 0 is
     * the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * All ones until the constructor's invalidateAll() sets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        viewsWithIds.put(AppResources.id.debtor_icon, 1);
        viewsWithIds.put(AppResources.id.layout_right, 2);
        viewsWithIds.put(AppResources.id.debtor_name_amt, 3);
        viewsWithIds.put(AppResources.id.debtor_account_name, 4);
        viewsWithIds.put(AppResources.id.debtor_account_amt, 5);
        viewsWithIds.put(AppResources.id.debtor_account_type, 6);
        viewsWithIds.put(AppResources.id.debtor_account_number, 7);
        viewsWithIds.put(AppResources.id.debtor_swap, 8);
    }

    public DebtorAccountBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public DebtorAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the amount view from slot 5 comes first and
        // layout_right from slot 2 comes last. Slots 1 and 8 are both image views, and slots 3 and
        // 2 are both LinearLayouts, so a swapped index still compiles but binds the wrong view.
        super(bindingComponent, root, 0
              , (MoneyView) bindings[5]
              , (AppCompatTextView) bindings[4]
              , (IBanView) bindings[7]
              , (AppCompatTextView) bindings[6]
              , (AppCompatImageView) bindings[1]
              , (LinearLayout) bindings[3]
              , (ConstraintLayout) bindings[0]
              , (AppCompatImageView) bindings[8]
              , (LinearLayout) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Every variable id is refused, since the layout declares none.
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
    
}
