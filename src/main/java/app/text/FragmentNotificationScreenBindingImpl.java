package app.text;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.priletia.shared.ui.UiResources;

import G1.e_2;
import G1.n_2;

public class FragmentNotificationScreenBindingImpl extends FragmentNotificationScreenBinding {
  public static final n_2.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(UiResources.id.iv_error, 1);
    sViewsWithIds.put(UiResources.id.tv_title, 2);
    sViewsWithIds.put(UiResources.id.tv_subtitle, 3);
    sViewsWithIds.put(UiResources.id.btn_retry, 4);
  }

  public long mDirtyFlags = -1L;

  public FragmentNotificationScreenBindingImpl(e_2 bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, plus four ids at 1 to 4.
    this(bindingComponent, root, n_2.C(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentNotificationScreenBindingImpl(e_2 bindingComponent, View root,
      Object[] bindings) {
    // retryButton takes slot 4 (btn_retry), and errorAnimationView takes slot 1 (iv_error). Slot
    // indices must stay in step with the table.
    super(bindingComponent, root, 0, (Button) bindings[4], (LottieAnimationView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);

    this.layout.setTag(null);

    N(root);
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
