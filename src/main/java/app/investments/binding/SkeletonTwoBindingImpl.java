package app.investments.binding;

import G1.e_2;
import G1.n_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.investments.ResourceIds;
import com.priletia.shared.ui.widget.EmeraldSkeletonView;

public class SkeletonTwoBindingImpl extends SkeletonBinding {

  public static final n_2.i_2 sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 become skeletonOne and skeletonTwo. Slot 0 is the root.
    sViewsWithIds.put(ResourceIds.id.skeleton_1, 1);
    sViewsWithIds.put(ResourceIds.id.skeleton_2, 2);
  }

  public long mDirtyFlags = -1L;

  public SkeletonTwoBindingImpl(e_2 bindingComponent, @NonNull View root) {
    // Three slots, 0 to 2. This layout has no skeleton_image entry.
    this(bindingComponent, root, n_2.C(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SkeletonTwoBindingImpl(e_2 bindingComponent, View root,
      Object[] bindings) {
    // skeletonImage is passed as null, so that field is null for this binding.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EmeraldSkeletonView) bindings[1],
        (EmeraldSkeletonView) bindings[2], null);
    this.rootLayout.setTag(null);
    N(root);
    z();
  }

  @Override
  public void z() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    I();
  }

  @Override
  public boolean x() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean E(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void m() {
    synchronized(this) {
      // There is no data to bind, so a pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
