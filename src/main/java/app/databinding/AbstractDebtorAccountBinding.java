/*
 * Declares the debtor-account section binding: a title, a divider, two nested section bindings,
 * and three variables that DebtorAccountBinding turns into view state. The views are final and set
 * once at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priletia.shared.payments.model.DebtorAccount;

import payments.viewmodel.PaymentInitiationViewModel;

public abstract class AbstractDebtorAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final DebtorAccountSelectBinding emptySection;

  @NonNull
  public final DebtorAccountItemBinding2 filledSection;

  public DebtorAccount mAccount;

  public View.OnClickListener mClickListener;

  public PaymentInitiationViewModel mViewModel;

  public AbstractDebtorAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, View divider, DebtorAccountSelectBinding emptySection,
      DebtorAccountItemBinding2 filledSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.emptySection = emptySection;
    this.filledSection = filledSection;
  }

  /**
   * Each setter stores its value in the matching m-prefixed field, sets a dirty bit and requests a
   * rebind. The value reaches the views only on the next executeBindings.
   */
  public abstract void setAccount(DebtorAccount account);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(PaymentInitiationViewModel viewModel);
}
