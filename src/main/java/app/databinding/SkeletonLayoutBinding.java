/*
 * Locates a skeleton placeholder made of three animated bars and the root layout, and hands them
 * to the SkeletonItemBinding parent that SkeletonImageBinding also extends. It binds no data, so
 * executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class SkeletonLayoutBinding extends SkeletonItemBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.priletia.app.AppResources.id.skeleton_1, 1);
    sViewsWithIds.put(com.priletia.app.AppResources.id.skeleton_2, 2);
    sViewsWithIds.put(com.priletia.app.AppResources.id.skeleton_3, 3);
  }

  public SkeletonLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SkeletonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 fill the three skeleton arguments. The image view argument is null, so the
    // parent's image field is null for this layout.
    super(bindingComponent, root, 0
        , (com.priletia.app.ui.view.skeleton.AnimatedSkeletonView) bindings[1]
        , (com.priletia.app.ui.view.skeleton.AnimatedSkeletonView) bindings[2]
        , (com.priletia.app.ui.view.skeleton.AnimatedSkeletonView) bindings[3]
        , null
        , (ConstraintLayout) bindings[0]
        );
    // Only the root was located by tag, so only its tag is cleared; the bars were found through
    // sViewsWithIds.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x1. hasPendingBindings returns true until the next executeBindings resets
        // the flags to zero.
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
