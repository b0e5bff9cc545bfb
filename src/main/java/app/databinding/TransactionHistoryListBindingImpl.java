/*
 * Concrete transaction history binding with no layout variables. mapBindings fills a three-slot
 * array: slot 0 holds the root, and slots 1 and 2 hold the view pager and tab layout found by id.
 * The constructor hands them to the parent in the parent's own parameter order. The dirty flags
 * only record whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priletia.app.AppResources;

public class TransactionHistoryListBindingImpl extends TransactionHistoryListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Nonzero until the constructor's invalidateAll sets 1, so the binding reads as pending from
     * construction.
     */
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(AppResources.id.history_view_pager, 1);
        viewsWithIds.put(AppResources.id.history_tab_layout, 2);
    }

    public TransactionHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public TransactionHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] objects) {
        // Slot 2, the tab layout, comes first and slot 1, the view pager, second, following the
        // parent constructor rather than slot order.
        super(bindingComponent, root, 0, (TabLayout) objects[2],
            (ViewPager2) objects[1], (CoordinatorLayout) objects[0]);

        // Cleared before setRootTag stores this binding on the root, which is the same view.
        this.rootView.setTag(null);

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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used. hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
