/*
 * Locates a skeleton placeholder made of an image view and two animated skeleton bars, and hands
 * them to the SkeletonItemBinding parent. No data is bound, so a bind pass only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class SkeletonImageBinding extends SkeletonItemBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.priletia.app.AppResources.id.skeleton_image_view, 1);
    sViewsWithIds.put(com.priletia.app.AppResources.id.skeleton_1, 2);
    sViewsWithIds.put(com.priletia.app.AppResources.id.skeleton_2, 3);
  }

  public SkeletonImageBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SkeletonImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This layout has only skeleton_1 and skeleton_2, so the parent's third skeleton argument is
    // null here. SkeletonLayoutBinding passes null for the image view argument instead, so each
    // parent field can be null depending on the layout.
    super(bindingComponent, root, 0
        , (com.priletia.app.ui.view.skeleton.AnimatedSkeletonView) bindings[2]
        , (com.priletia.app.ui.view.skeleton.AnimatedSkeletonView) bindings[3]
        , null
        , (com.priletia.app.ui.view.skeleton.SkeletonImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
    );
    // Only the root was located by tag, so only its tag is cleared; the three views in slots 1 to
    // 3 came from sViewsWithIds.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 replaces the all-ones start value and marks a pending pass. executeBindings then
      // resets the flags to zero.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
