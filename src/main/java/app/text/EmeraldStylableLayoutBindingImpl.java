package app.text;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priletia.shared.ui.UiResources;

import G1.e_2;
import G1.n_2;

public class EmeraldStylableLayoutBindingImpl extends EmeraldStylableLayoutBinding {
  public static final n_2.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(UiResources.id.title, 1);
    sViewsWithIds.put(UiResources.id.value, 2);
  }

  public long mDirtyFlags = -1L;

  public EmeraldStylableLayoutBindingImpl(e_2 bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, plus the title and value ids at 1 and 2.
    this(bindingComponent, root, n_2.C(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public EmeraldStylableLayoutBindingImpl(e_2 bindingComponent, View root,
      Object[] bindings) {
    // Indices must match sViewsWithIds: title is 1 and value is 2.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);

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
    // Only clears flags; there are no variables to write.
    synchronized (this) {
      mDirtyFlags = 0;
    }

  }
}
