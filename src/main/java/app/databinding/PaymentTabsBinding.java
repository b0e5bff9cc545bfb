/*
 * Concrete binding for a layout with a TabLayout and a ViewPager2 under a root ConstraintLayout;
 * it binds no variables or expressions. The constructor fills a three-slot array from the id
 * table, hands the tab layout and pager to the PaymentCreditorAccountBinding base, and sets its
 * flags through invalidateAll. The flag methods only track whether a rebind is pending:
 * executeBindings clears the flags and updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priletia.app.R;

public class PaymentTabsBinding extends PaymentCreditorAccountBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for sIncludes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2, which matches the count of 3
        // passed to mapBindings.
        sViewsWithIds.put(R.id.payment_tab_layout, 1);
        sViewsWithIds.put(R.id.payment_view_pager, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PaymentTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PaymentTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange() has nothing to handle and always returns false.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        // Slot 1 was cast to TabLayout and slot 2 to ViewPager2 above; a different view type under
        // either id throws ClassCastException. The root's tag is cleared before setRootTag records
        // this binding on it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // invalidateAll() overwrites the all-ones initial value with 0x1.
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flags to 0.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until the next executeBindings, and false
            // afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // There are no variables, so every id returns false and nothing is stored.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
