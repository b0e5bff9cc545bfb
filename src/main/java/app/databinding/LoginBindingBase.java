/*
 * Gives the PIN login screen typed, final references to its views, and keeps two view model
 * references that no binding in this class reads. setModel and setLifecycleOwner only assign
 * fields: neither marks anything dirty, notifies observers nor requests a rebind. The constructor
 * takes the fourteen views in the order of the fields and must receive them in exactly that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.priletia.app.ui.view.Spinner;
import loginpin.viewmodel.EmeraldLoginPinViewModel;

/**
 * Base of the Emerald PIN login page bindings (fragment_emerald_pulsar_pin_page, in its default,
 * sw600dp and sw600dp-land forms): the toolbar, the notification slot, the spinner, the user row
 * and the secure PIN pad. The page's model is only stored.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline bottomMarginGuideline;

  /**
   * A FragmentContainerView, so what appears in the notification slot is a fragment placed there.
   */
  @NonNull
  public final FragmentContainerView clNotificationContainer;

  @NonNull
  public final ConstraintLayout clUserId;

  /**
   * A ComposeView, so the PIN pad's content is set as Compose UI rather than inflated from views.
   */
  @NonNull
  public final ComposeView flSecurePinPad;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final Spinner loginSpinner;

  @NonNull
  public final MaterialToolbar loginToolbar;

  @NonNull
  public final Guideline messageMarginTopGuideline;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final Guideline topMarginGuideline;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @Bindable
  protected EmeraldLoginPinViewModel mModel;

  /**
   * Typed as the view model class; it is written only by the setLifecycleOwner overload below.
   */
  protected EmeraldLoginPinViewModel lifecycleOwner;

  protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Guideline bottomMarginGuideline,
      FragmentContainerView clNotificationContainer, ConstraintLayout clUserId,
      ComposeView flSecurePinPad, ImageView ivArrow, Guideline leftMarginGuideline,
      Spinner loginSpinner, MaterialToolbar loginToolbar, Guideline messageMarginTopGuideline,
      Guideline rightMarginGuideline, Guideline topMarginGuideline, ImageView userIcon,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomMarginGuideline = bottomMarginGuideline;
    this.clNotificationContainer = clNotificationContainer;
    this.clUserId = clUserId;
    this.flSecurePinPad = flSecurePinPad;
    this.ivArrow = ivArrow;
    this.leftMarginGuideline = leftMarginGuideline;
    this.loginSpinner = loginSpinner;
    this.loginToolbar = loginToolbar;
    this.messageMarginTopGuideline = messageMarginTopGuideline;
    this.rightMarginGuideline = rightMarginGuideline;
    this.topMarginGuideline = topMarginGuideline;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  /**
   * Stores the model only: no dirty bit, notification or rebind follows, so no view changes when
   * it is set.
   */
  public void setModel(@Nullable EmeraldLoginPinViewModel model) {
    mModel = model;
  }

  @Nullable
  public EmeraldLoginPinViewModel getModel() {
    return mModel;
  }

  /**
   * For an argument whose static type is EmeraldLoginPinViewModel, overload resolution picks this
   * method; it only stores the argument and does not reach ViewDataBinding.setLifecycleOwner.
   */
  public void setLifecycleOwner(@Nullable EmeraldLoginPinViewModel model) {
    lifecycleOwner = model;
  }
}
