/*
 * Concrete binding for the incomes layout: it maps a 7-slot array from the inflated views and
 * observes one child, the sorting and filtering binding. invalidateAll() sets the full-rebind bit.
 * executeBindings() consumes the flags, sets the filter to visible and selected only on a full
 * rebind, and then always executes the filter binding. A change to all of the filter's fields sets
 * bit 0x1 through onFieldChange().
 */
package feature.income.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingIds;
import app.investments.binding.ItemBindingBase;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.priletia.feature.income.R;
import com.priletia.shared.ui.emerald.EmeraldAssetClass;

public class FragmentIncomesBindingImpl extends FragmentIncomesBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 the view holding the include, slot 2 the filter binding and slots
    // 3 to 6 views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"investment_sorting_filtering"}, new int[] {2}, new int[] {com.priletia.shared.investments.R.layout.investment_sorting_filtering});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.asset_class, 3);
    sViewsWithIds.put(R.id.asset_class_divider, 4);
    sViewsWithIds.put(R.id.search_edit_text, 5);
    sViewsWithIds.put(R.id.position_list, 6);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView1;
  // dirty flag
  public long mDirtyFlags = -1;

  /**
   * Bits are 0x1 filter changed and 0x2 full rebind. The constructor's invalidateAll() replaces the initial -1
   * with 2.
   */
  public FragmentIncomesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the 7 slots described by the static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentIncomesBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // One observed local field, id 0, which onFieldChange() routes to onFilterChanged().
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (EmeraldAssetClass) bindings[3]
        , (View) bindings[4]
        , (RecyclerView) bindings[6]
        , (TextInputEditText) bindings[5]
        , (ItemBindingBase) bindings[2]
        );
    this.rootCoordinator.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Makes rebind requests from the filter binding go through this binding.
    setContainedBinding(this.filterBinding);
    setRootTag(root);
    invalidateAll();
  }

  // Applies pending values and then runs the included binding.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock keeps bits set during this pass for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // On the first pass the flags are 2, 2 & 2 is nonzero, and visible and selected are set to
    // TRUE. A later filter change leaves 1, 1 & 2 is 0, and only the child runs.
    if ((dirtyFlags & 0x2L) != 0) {
      filterBinding.setVisible(Boolean.TRUE);
      filterBinding.setSelected(Boolean.TRUE);
    }
    ViewDataBinding.executeBindingsOn(filterBinding);
  }

  // Reports whether this binding or the included one has pending changes.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flags are clear.
    if (filterBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Marks everything dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The assignment clears a pending 0x1. filterBinding is then invalidated by its own invalidateAll().
      mDirtyFlags = 2;
    }
    filterBinding.invalidateAll();
    requestRebind();
  }

  public final boolean onFilterChanged(ItemBindingBase Filter, int fieldId) {
    // Any field id other than BindingIds._all is ignored and returns false.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables are declared, so any id returns false.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFilterChanged((ItemBindingBase) object, fieldId);
    }
    return false;
  }

}
