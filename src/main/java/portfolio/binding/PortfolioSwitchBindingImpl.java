/*
 * Supplies the concrete view lookup for the portfolio switcher. The container is the root in slot
 * 0 and the list is found through its id in slot 1. With no variables, the dirty-flag cycle only
 * tracks one refresh bit that executeBindings clears.
 */
package portfolio.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.feature.galbevex.R;

public class PortfolioSwitchBindingImpl extends PortfolioSwitchBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The list's id maps to slot 1. Slot 0 is the root container.
    sViewsWithIds.put(R.id.portfolios_list, 1);
  }

  public long mDirtyFlags = -1L;
  public PortfolioSwitchBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the container and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public PortfolioSwitchBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[1]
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
      // Bit 1 is the only flag. Setting it makes hasPendingBindings report true until the next
      // pass.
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
