/*
 * Holds typed references to the nine views of a child account row: balance, label, IBAN and amount
 * views, two icons, two linear layouts and the root layout. Instead of inflating, it binds an
 * already inflated view through bind, which uses the default binding component and the
 * payment_child_account_list_layout id. It declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;

public abstract class PaymentChildAccountListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MoneyView balanceView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final IBanView ibanView;

  @NonNull
  public final AppCompatTextView amountView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Stores each passed view unchanged in the field of the same name.
   */
  public PaymentChildAccountListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoneyView balanceView, AppCompatTextView labelView, IBanView ibanView,
      AppCompatTextView amountView, AppCompatImageView iconView, LinearLayout detailsLayout,
      ConstraintLayout rootLayout, AppCompatImageView arrowIcon, LinearLayout infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceView = balanceView;
    this.labelView = labelView;
    this.ibanView = ibanView;
    this.amountView = amountView;
    this.iconView = iconView;
    this.detailsLayout = detailsLayout;
    this.rootLayout = rootLayout;
    this.arrowIcon = arrowIcon;
    this.infoLayout = infoLayout;
  }

  /**
   * Shortcut for the two-argument form with the default binding component.
   */
  public static PaymentChildAccountListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentChildAccountListBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on the view having been inflated from this layout, since
    // ViewDataBinding.bind selects the binding by that layout id.
    return (PaymentChildAccountListBinding) androidx.databinding.ViewDataBinding.bind(component, view, AppResources.layout.payment_child_account_list_layout);
  }
}
