package app.text;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.ui.UiResources;

import G1.e_2;
import G1.n_2;

public class ItemKeyValueBindingImpl extends ItemKeyValueBinding {
  public static final n_2.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(UiResources.id.key_text_view, 1);
    sViewsWithIds.put(UiResources.id.value_text_view, 2);
  }

  public long mDirtyFlags = -1L;

  public ItemKeyValueBindingImpl(e_2 bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, key at 1 and value at 2.
    this(bindingComponent, root, n_2.C(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemKeyValueBindingImpl(e_2 bindingComponent, View root,
      Object[] bindings) {
    // Indices must match sViewsWithIds: key is 1 and value is 2.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);

    this.rootLayout.setTag(null);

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
    // Only clears flags; nothing is written to the key or value views here.
    synchronized (this) {
      mDirtyFlags = 0;
    }

  }
}
