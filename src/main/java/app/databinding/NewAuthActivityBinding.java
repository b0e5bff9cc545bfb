/*
 * Declares the typed handle for the auth activity layout. It holds the spinner, the alert and root
 * Compose views, the app bar and toolbar, the client switcher text, arrow and container, the
 * logout text and the navigation host container. All of these are final fields set once in the
 * constructor. No variables are declared, so the binding only gives typed access to views. Both
 * inflate methods create the layout with no parent and unattached.
 */
package app.databinding;

import android.view.LayoutInflater;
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

public abstract class NewAuthActivityBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final FullPageSpinner activitySpinner;

  @NonNull
  public final ComposeView alerts;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar authToolbar;

  @NonNull
  public final ComposeView composeViewRoot;

  @NonNull
  public final TextView clientSwitcher;

  @NonNull
  public final ImageView clientSwitcherDownArrow;

  @NonNull
  public final ConstraintLayout clientSwitcherLayout;

  @NonNull
  public final TextView logout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Parameter order here decides how the subclass must pass its slots. Views are matched by
   * position, not by type alone.
   */
  public NewAuthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullPageSpinner activitySpinner, ComposeView alerts, AppBarLayout appBarLayout,
      MaterialToolbar authToolbar, ComposeView composeViewRoot, TextView clientSwitcher,
      ImageView clientSwitcherDownArrow, ConstraintLayout clientSwitcherLayout, TextView logout,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySpinner = activitySpinner;
    this.alerts = alerts;
    this.appBarLayout = appBarLayout;
    this.authToolbar = authToolbar;
    this.composeViewRoot = composeViewRoot;
    this.clientSwitcher = clientSwitcher;
    this.clientSwitcherDownArrow = clientSwitcherDownArrow;
    this.clientSwitcherLayout = clientSwitcherLayout;
    this.logout = logout;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static NewAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and delegates to the two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewAuthActivityBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates new_auth_activity with a null parent and attachToRoot false, then casts the result
    // to this type.
    return (NewAuthActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.new_auth_activity, null, false, component);
  }
}
