/*
 * Supplies the concrete view lookup for the position details screen. The pager and tab layout are
 * found through their ids, and the container is the root. No variables are bound, so the
 * dirty-flag cycle only tracks and clears one refresh bit.
 */
package portfolio.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priletia.feature.galbevex.R;

public class PositionDetailsBindingImpl extends PositionDetailsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The pager is in slot 1 and the tabs in slot 2. The constructor below must read them in that
    // crossed order.
    sViewsWithIds.put(R.id.position_details_view_pager, 1);
    sViewsWithIds.put(R.id.position_details_tab_layout, 2);
  }

  public long mDirtyFlags = -1L;
  public PositionDetailsBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: container, pager and tabs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public PositionDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The parent takes the container, tabs and pager in that order, so it reads slots 0, 2 and 1.
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Any variable id is rejected because the layout declares none.
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no views to update. The pass only clears the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
