/*
 * Abstract data-binding base for the investment transaction phone banner layout: it holds the app
 * and phone links, their dividers and the container, and its static inflate methods build the
 * concrete binding from that layout.
 */
package app.investments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.calrinor.mobi.emerald.widgets.link.EmeraldLink;
import com.priletia.shared.investments.R;

public abstract class BasePhoneBannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View appDivider;

  @NonNull
  public final EmeraldLink appLink;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final EmeraldLink phoneLink;

  /**
   * The views arrive already looked up, and the constructor stores them without checks.
   */
  public BasePhoneBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appDivider, EmeraldLink appLink, LinearLayout phoneContainer, View phoneDivider,
      EmeraldLink phoneLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDivider = appDivider;
    this.appLink = appLink;
    this.phoneContainer = phoneContainer;
    this.phoneDivider = phoneDivider;
    this.phoneLink = phoneLink;
  }

  /**
   * Delegates to the deprecated overload, passing androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static BasePhoneBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasePhoneBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.investment_transaction_phone_banner under root, attaching
    // it only when attachToRoot is true; the cast relies on the binding made for that layout being
    // a BasePhoneBannerBinding, such as PhoneBannerBinding.
    return (BasePhoneBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.investment_transaction_phone_banner, root, attachToRoot, component);
  }
}
