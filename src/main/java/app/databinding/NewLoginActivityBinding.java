/*
 * Holds the four views of the login activity layout: app bar, toolbar, full-page spinner and
 * fragment container. inflate supplies the default DataBindingComponent and inflates
 * new_login_activity without a parent, so the caller must install the returned root itself. No
 * variable setters are declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;

public abstract class NewLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final FullPageSpinner loadingSpinner;
  @NonNull
  public final MaterialToolbar loginToolbar;
  @NonNull
  public final FragmentContainerView fragmentContainer;
  public NewLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FullPageSpinner loadingSpinner, MaterialToolbar loginToolbar,
      FragmentContainerView fragmentContainer) {
    // _localFieldCount comes from the concrete subclass and is passed unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.loadingSpinner = loadingSpinner;
    this.loginToolbar = loginToolbar;
    this.fragmentContainer = fragmentContainer;
  }
  @NonNull
  public static NewLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static NewLoginActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attach set to false means the root is inflated on its own and is attached
    // nowhere.
    return (NewLoginActivityBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.new_login_activity, null, false, component);
  }
}
