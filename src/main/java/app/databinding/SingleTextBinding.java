package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SingleTextBinding extends AlphabetIndexBinding {
  public static final G1.n_2.i_2 sIncludes = null;

  /**
   * Null because no view is bound by id. The count of 2 covers the container at slot 0 and
   * labelView at slot 1.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public SingleTextBinding(G1.e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, G1.n_2.C(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public SingleTextBinding(G1.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    this.container.setTag(null);
    this.labelView.setTag(null);
    N(root);
    z();
  }

  @Override
  public void z() {
    synchronized(this) {
        // 0x2 is the full rebind bit and setLabelText sets 0x1. The mask 0x3 in m() lets either
        // one push the text.
        mDirtyFlags = 0x2L;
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
  public void setLabelText(String LabelText) {
    this.labelText = LabelText;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    d(9);
    super.I();
  }

  @Override
  public boolean E(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void m() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String labelText = this.labelText;
    // A null labelText is still passed on rather than skipped.
    if ((dirtyFlags & 0x3L) != 0) {
        H1.d_2.d(this.labelView, labelText);
    }
  }
}
