/*
 * Concrete SkeletonBinding for the variant without an image: the root is found by tag, the two
 * skeleton views are found by id, and skeletonImage is set to null. Like its sibling it binds no
 * data, so invalidateAll sets a single dirty bit and executeBindings only clears it.
 */
package app.investments.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.investments.ResourceIds;
import com.priletia.shared.ui.widget.EmeraldSkeletonView;

public class SkeletonTwoBindingImpl extends SkeletonBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.skeleton_1, 1);
    sViewsWithIds.put(ResourceIds.id.skeleton_2, 2);
  }

  public long mDirtyFlags = -1L;

  public SkeletonTwoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 and the two id-located skeleton views at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SkeletonTwoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing null here leaves skeletonImage null for every instance of this class, so shared code
    // must not assume that view exists.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EmeraldSkeletonView) bindings[1],
        (EmeraldSkeletonView) bindings[2], null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns false for every id because the layout declares no variables.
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
}
