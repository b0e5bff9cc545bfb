/*
 * Binds the tabbed payment layout: a constraint root holding the payment TabLayout and ViewPager2.
 * VIEW_ID_MAP puts the tab layout in slot 1 and the pager in slot 2 of a three-slot array, with
 * slot 0 being the root, and the constructor hands them to PaymentTabsBaseBinding. Nothing is
 * bound, so setVariable and onFieldChange return false for every input and executeBindings only
 * clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priletia.app.AppResources;

public class PaymentTabsBinding2 extends PaymentTabsBaseBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(AppResources.id.payment_tab_layout, 1);
        VIEW_ID_MAP.put(AppResources.id.payment_view_pager, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public PaymentTabsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    public PaymentTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {

        // Local field count 0: there are no observed fields for onFieldChange to report.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has placed it in slot 0.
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
            // Only bit 0x1 is used; setting it makes hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

}
