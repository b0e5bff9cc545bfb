package app.text;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import G1.e_2;
import G1.n_2;

public class FragmentPopupBindingImpl extends FragmentPopupBinding {
  public static final n_2.i_2 sIncludes = null;

  /**
   * No id table: the only view is the root at slot 0.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public FragmentPopupBindingImpl(e_2 bindingComponent, @NonNull View root) {
    // One slot, for the root RecyclerView.
    this(bindingComponent, root, n_2.C(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public FragmentPopupBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[0]);

    // Clears the root's tag, since the root is also the recyclerView field.
    this.recyclerView.setTag(null);

    N(root);
    // Sets 0x1 so x() is true until the first m() pass.
    z();
  }

  @Override
  public void z() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    I();
  }

  @Override
  public boolean x() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean E(int variableId, Object variable, int view) {
    return false;
  }

  @Override
  public void m() {
    synchronized (this) {
      // Only clears flags; there are no variables to write.
      mDirtyFlags = 0;
    }

  }
}
