/*
 * Holds the views of the user consent screen and a UserConsentViewModel field. The views are a
 * continue button, a consent check button, an included progress bar binding, a full page spinner,
 * a web view, two separators and a footer. inflate builds the binding from fragment_user_consent
 * with no parent and without attaching, so the caller must place the returned root itself. A
 * subclass supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.CheckButton;
import com.priletia.app.ui.view.button.PrimaryButton;
import com.priletia.shared.ui.widget.AbnWebView;

import app.util2.UserConsentViewModel;

public abstract class FragmentUserConsentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final PrimaryButton continueButton;

  @NonNull
  public final CheckButton consentCheckBox;

  /**
   * This is the included layout's binding rather than a view, so the included views are reached
   * through it.
   */
  @NonNull
  public final ProgressBarBaseBinding includedLayout;

  @NonNull
  public final FullPageSpinner progressSpinner;

  @NonNull
  public final AbnWebView webView;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View footer;

  public UserConsentViewModel mViewModel;

  public FragmentUserConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButton continueButton, CheckButton consentCheckBox, ProgressBarBaseBinding includedLayout,
      FullPageSpinner progressSpinner, AbnWebView webView, View separatorTop,
      View separatorBottom, View footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.consentCheckBox = consentCheckBox;
    this.includedLayout = includedLayout;
    this.progressSpinner = progressSpinner;
    this.webView = webView;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.footer = footer;
  }

  public abstract void setViewModel(UserConsentViewModel viewModel);

  @NonNull
  public static FragmentUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the value of androidx.databinding.DataBindingUtil.getDefaultComponent() as the component argument of the overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent, the layout parameters declared on the layout's root element are not
    // applied.
    return (FragmentUserConsentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_user_consent, null, false, component);
  }
}
