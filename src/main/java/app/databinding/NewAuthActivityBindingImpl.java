/*
 * Maps the auth activity layout's views into the fields of NewAuthActivityBinding. It looks up ten
 * views by id and takes the root ConstraintLayout from slot 0. With no variables or observables,
 * invalidateAll sets bit 1 and schedules a pass. The pass only clears the flag, so
 * hasPendingBindings then returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;

public class NewAuthActivityBindingImpl extends NewAuthActivityBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;

  public static final SparseIntArray viewIds;

  static {
    // Ten views are found by id and stored in slots 1 to 10. Slot 0 holds the root.
    viewIds = new SparseIntArray();
    viewIds.put(AppResources.id.app_bar_layout, 1);
    viewIds.put(AppResources.id.auth_toolbar, 2);
    viewIds.put(AppResources.id.alerts, 3);
    viewIds.put(AppResources.id.dashboard_client_switcher_layout, 4);
    viewIds.put(AppResources.id.dashboard_client_switcher, 5);
    viewIds.put(AppResources.id.dashboard_client_switcher_down_arrow, 6);
    viewIds.put(AppResources.id.logout, 7);
    viewIds.put(AppResources.id.activity_spinner, 8);
    viewIds.put(AppResources.id.myNavHostFragment, 9);
    viewIds.put(AppResources.id.compose_view_root, 10);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public NewAuthActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots in total: the root plus the ten ids.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, bindingIncludes, viewIds));
  }

  public NewAuthActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order. For example,
    // the spinner comes from slot 8, the alerts from slot 3 and the app bar from slot 1.
    super(bindingComponent, root, 0, (FullPageSpinner) bindings[8], (ComposeView) bindings[3],
        (AppBarLayout) bindings[1], (MaterialToolbar) bindings[2], (ComposeView) bindings[10],
        (TextView) bindings[5], (ImageView) bindings[6], (ConstraintLayout) bindings[4],
        (TextView) bindings[7], (FragmentContainerView) bindings[9]);
    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag before setRootTag attaches this binding to the root view.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so a pass only clears the dirty flag.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value keeps hasPendingBindings true until the next pass runs.
      dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables are declared for this layout, so every id is rejected.
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId)  {
    return false;
  }
}
