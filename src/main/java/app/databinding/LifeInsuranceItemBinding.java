/*
 * Base binding for one life insurance card on the dashboard: it holds the card and its three text
 * views, stores the investment given to the subclass's setter, and inflates the layout through the
 * data binding mapper. The views are set once by the constructor; only mInvestment changes
 * afterwards, through setInvestment in the generated subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.priletia.app.AppResources;
import com.priletia.shared.investments.model.Investment;

/**
 * Binding base of dashboard_life_insurance_item, one life insurance card of the dashboard
 * (databinding.DashboardLifeInsuranceItemBinding is its Impl). The card is the root, clicked as a
 * whole; investment is its only variable.
 */
public abstract class LifeInsuranceItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  /**
   * Public and nullable: null until setInvestment runs, and getInvestment returns it as last
   * stored.
   */
  @Nullable
  public Investment mInvestment;

  public LifeInsuranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TextView titleText, TextView amountText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
  }

  public abstract void setInvestment(@Nullable Investment investment);

  @Nullable
  public Investment getInvestment() {
    return mInvestment;
  }

  @NonNull
  public static LifeInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the mapper decides which subclass is built for
    // dashboard_life_insurance_item.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.dashboard_life_insurance_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
