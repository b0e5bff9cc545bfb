/*
 * Locates the views of the login PIN screen and passes them to the parent binding. These include
 * the app bar, toolbar, notification container, spinner, user row, the container for the secure
 * PIN pad, and the margin guidelines. Nothing in the layout is bound to data, so a bind pass only
 * clears the dirty flags. The view model given to setModel is kept in a field but never read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import loginpin.viewmodel.EmeraldLoginPinViewModel;

public class LoginBinding extends LoginBindingBase {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The fourteen ids fill slots 1 to 14. Slot 0 is the root ConstraintLayout, which is why
    // mapBindings is asked for 15 slots.
    sViewsWithIds.put(com.priletia.app.AppResources.id.app_bar_layout, 1);
    sViewsWithIds.put(com.priletia.app.AppResources.id.login_toolbar, 2);
    sViewsWithIds.put(com.priletia.app.AppResources.id.cl_notification_container, 3);
    sViewsWithIds.put(com.priletia.app.AppResources.id.login_spinner, 4);
    sViewsWithIds.put(com.priletia.app.AppResources.id.cl_user_id, 5);
    sViewsWithIds.put(com.priletia.app.AppResources.id.user_icon, 6);
    sViewsWithIds.put(com.priletia.app.AppResources.id.user_name, 7);
    sViewsWithIds.put(com.priletia.app.AppResources.id.iv_arrow, 8);
    sViewsWithIds.put(com.priletia.app.AppResources.id.fl_secure_pin_pad, 9);
    sViewsWithIds.put(com.priletia.app.AppResources.id.top_margin_guideline, 10);
    sViewsWithIds.put(com.priletia.app.AppResources.id.right_margin_guideline, 11);
    sViewsWithIds.put(com.priletia.app.AppResources.id.left_margin_guideline, 12);
    sViewsWithIds.put(com.priletia.app.AppResources.id.bottom_margin_guideline, 13);
    sViewsWithIds.put(com.priletia.app.AppResources.id.message_margin_top_guideline, 14);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public LoginBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order; for example, slot
    // 13, the bottom guideline, comes second. Moving a slot here hands the wrong view to a parent
    // field or fails the cast.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.compose.ui.platform.ComposeView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (com.priletia.app.ui.view.Spinner) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The refresh bit 0x2 replaces the all-ones start value. executeBindings never tests it,
        // since this layout has no expressions.
        mDirtyFlags = 0x2L;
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

  // Only stored; no binding expression of this layout reads it.
  @Override
  public void setModel(EmeraldLoginPinViewModel model) {
    mModel = model;
  }

  @Override
  public void executeBindings() {
    // A pass only resets the flags, so hasPendingBindings returns false until the next
    // invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
