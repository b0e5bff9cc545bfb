/*
 * Builds the notification screen holder from five mapped views, with no data binding. The static
 * table sends four layout ids to slots 1 to 4, and mapBindings places the root layout in slot 0.
 * The constructor then hands the slots to the base class in its own parameter order. The dirty
 * flag only records whether a first executeBindings pass has happened.
 */
package app.text;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.priletia.shared.ui.UiResources;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationScreenBindingImpl extends FragmentNotificationScreenBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(UiResources.id.iv_error, 1);
    sViewsWithIds.put(UiResources.id.tv_title, 2);
    sViewsWithIds.put(UiResources.id.tv_subtitle, 3);
    sViewsWithIds.put(UiResources.id.btn_retry, 4);
  }

  public long mDirtyFlags = -1L;

  public FragmentNotificationScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentNotificationScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[4], (LottieAnimationView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);

    // Clears only the root's tag; the four views found by id are not touched.
    this.layout.setTag(null);

    setRootTag(root);
    // Leaves one pending bit, which the next executeBindings clears without writing any view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }




  @Override
  public boolean onFieldChange(int variableId, Object variable, int view) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }

  }
}
