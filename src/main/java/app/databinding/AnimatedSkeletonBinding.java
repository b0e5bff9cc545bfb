/*
 * Binds a skeleton layout of three AnimatedSkeletonView children inside a ConstraintLayout root,
 * with no bound variables and no observed fields. The constructor finds the views through
 * mapBindings, hands them to SkeletonLayoutBinding and marks the binding dirty. executeBindings()
 * then only clears that flag, because there is nothing to push into the views, after which
 * hasPendingBindings() reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.R;
import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;
import com.priletia.app.databinding.SkeletonLayoutBinding;

public class AnimatedSkeletonBinding extends SkeletonLayoutBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings is
   * sized 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.skeleton_1, 2);
    sViewsWithIds.put(R.id.skeleton_2, 3);
  }

  /**
   * Starts with every bit set; invalidateAll() then narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public AnimatedSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order must match sViewsWithIds: the image at 1, the two skeletons at 2 and 3 and the root
   * layout at 0; the local field count is 0 because nothing is observed.
   */
  public AnimatedSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AnimatedSkeletonView) bindings[1]
        , (AnimatedSkeletonView) bindings[2]
        , (AnimatedSkeletonView) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
