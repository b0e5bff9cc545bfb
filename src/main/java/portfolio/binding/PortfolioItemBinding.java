/*
 * Declares the binding for one portfolio list row. It holds references to the row's text views, a
 * view named divider, a trailing icon and two optional views. It also holds four bound variables
 * whose abstract setters PortfolioItemBindingImpl implements. The static inflate methods build the
 * row from R.layout.portfolios_portfolio_item; the three-argument form passes the default binding
 * component to the four-argument one.
 */
package portfolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.feature.galbevex.R;
import app.investments.portfolio.PortfolioDisplay;

public abstract class PortfolioItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView percentText;

  public final ImageView leadingIcon;

  public final LinearLayout badgeContainer;

  @NonNull
  public final ImageView trailingIcon;

  /**
   * These four fields hold the last values given to the setters, and executeBindings reads them
   * from here.
   */
  public boolean showSwitchIcon;

  public boolean selected;

  public boolean showSkeleton;

  public PortfolioDisplay portfolio;

  public PortfolioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingIcon, TextView titleText, TextView subtitleText, TextView valueText,
      View divider, TextView changeText, TextView percentText, LinearLayout badgeContainer,
      ImageView trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.divider = divider;
    this.changeText = changeText;
    this.percentText = percentText;
    this.badgeContainer = badgeContainer;
    this.trailingIcon = trailingIcon;
  }

  public abstract void setShowSwitchIcon(boolean showSwitchIcon);

  public abstract void setSelected(boolean selected);

  public abstract void setShowSkeleton(boolean showSkeleton);

  public abstract void setPortfolio(PortfolioDisplay portfolio);

  @NonNull
  public static PortfolioItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PortfolioItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns it typed
    // as this binding.
    return ViewDataBinding.<PortfolioItemBinding>inflateInternal(inflater, R.layout.portfolios_portfolio_item, root, attachToRoot, component);
  }

}
