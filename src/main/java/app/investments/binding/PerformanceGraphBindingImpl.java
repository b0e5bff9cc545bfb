/*
 * Concrete binding for the performance graph layout that has no variables of its own. It maps the
 * views and keeps the included skeleton binding in step. Invalidation and pending-binding checks
 * are forwarded to skeletonLayout, and executeBindings only clears the local flags and then runs
 * the skeleton's bindings. Changes that the skeleton reports arrive through onFieldChange as local
 * field 0 and set bit 0 of mDirtyFlags.
 */
package app.investments.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.priletia.shared.investments.ResourceIds;
import com.priletia.shared.investments.ui.performancegraph.view.PerformanceGraphView;

import app.alert.BR;

public class PerformanceGraphBindingImpl extends PerformanceGraphBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Declares ten binding slots; the include found at root index 0 fills slot 1 with the skeleton
    // layout's binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"performance_graph_skeleton"},
        new int[] {1},
        new int[] {ResourceIds.layout.performance_graph_skeleton});
    sViewsWithIds = new SparseIntArray();
    // Each id here maps a view without a binding tag to a fixed slot, 2 through 9, which the
    // constructor then casts by index.
    sViewsWithIds.put(ResourceIds.id.years_chip_group, 2);
    sViewsWithIds.put(ResourceIds.id.current_year_button, 3);
    sViewsWithIds.put(ResourceIds.id.previous_year_button, 4);
    sViewsWithIds.put(ResourceIds.id.five_year_button, 5);
    sViewsWithIds.put(ResourceIds.id.details_button, 6);
    sViewsWithIds.put(ResourceIds.id.performance_graph_description, 7);
    sViewsWithIds.put(ResourceIds.id.performance_graph_recycler, 8);
    sViewsWithIds.put(ResourceIds.id.performance_graph, 9);
  }

  // bit 0: included skeleton changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public PerformanceGraphBindingImpl(DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }

  public PerformanceGraphBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Passes 1 as the local field count because the skeleton binding is the only observed field,
    // at index 0.
    super(bindingComponent, roots[0], 1, (Chip) bindings[3], (TextView) bindings[6],
        (Chip) bindings[5], (ConstraintLayout) bindings[0], (PerformanceGraphView) bindings[9],
        (TextView) bindings[7], (RecyclerView) bindings[8], (PerformanceGraphSkeletonBinding) bindings[1],
        (Chip) bindings[4], (ChipGroup) bindings[2]
        );
    this.rootLayout.setTag(null);
    // Links the skeleton as a child binding, so its rebind requests go through this binding.
    setContainedBinding(this.skeletonLayout);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    // Also marks the skeleton dirty, so a rebind of this binding refreshes it too.
    skeletonLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (skeletonLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSkeletonLayout((PerformanceGraphSkeletonBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeSkeletonLayout(PerformanceGraphSkeletonBinding SkeletonLayout, int fieldId) {
    // Only whole-object change notifications mark this binding dirty; any other field id is
    // ignored and returns false.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(skeletonLayout);
  }
}
