/*
 * Concrete SkeletonBinding for the layout variant with an image. It maps a tagged root and three
 * id-located views, and keeps only a one-bit dirty flag because nothing is data bound.
 * executeBindings merely clears the flag that invalidateAll set.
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

public class SkeletonThreeBindingImpl extends SkeletonBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 come from ids and slot 0 is the tagged root, which gives the four slots that
    // mapBindings allocates.
    sViewsWithIds.put(ResourceIds.id.skeleton_image, 1);
    sViewsWithIds.put(ResourceIds.id.skeleton_1, 2);
    sViewsWithIds.put(ResourceIds.id.skeleton_2, 3);
  }

  public long mDirtyFlags = -1L;

  public SkeletonThreeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SkeletonThreeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from the superclass parameter order: slot 2 becomes skeletonOne, slot 3
    // skeletonTwo and slot 1 skeletonImage.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EmeraldSkeletonView) bindings[2],
        (EmeraldSkeletonView) bindings[3], (EmeraldSkeletonView) bindings[1]);
    // Only the root carries a binding tag; the id-located views have none to clear.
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
