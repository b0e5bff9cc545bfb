/*
 * Declares the views and included sub-bindings of the payment initiation form. It also declares
 * two variables, a PaymentInitiationViewModel callback and a click listener, whose setters
 * concrete subclasses must implement. inflate passes the parent and the attach flag through,
 * together with the default DataBindingComponent, to inflate fragment_payment_initiation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.Spinner;

import payments.viewmodel.PaymentInitiationViewModel;

public abstract class PaymentInitiationBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final View separator;

  /**
   * The row fields hold the bindings of included layouts rather than plain views.
   */
  @NonNull
  public final EditAnimatedFormBinding accountRow;

  @NonNull
  public final FormFieldsBinding amountRow;

  @NonNull
  public final IconEditTextBinding dateRow;

  @NonNull
  public final DebtorAccountBinding3 feeRow;

  @NonNull
  public final AbstractDebtorAccountBinding noteRow;

  @NonNull
  public final PaymentDetailsBinding summaryRow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner accountSpinner;

  @NonNull
  public final View rootView;

  /**
   * Backing field for setCallback; it stays null until a value is set.
   */
  public PaymentInitiationViewModel callback;

  public View.OnClickListener clickListener;

  /**
   * rootView comes first in the parameter list but is stored like the other fields. Subclasses
   * must pass arguments in exactly this order, because several share a type and a swap would still
   * compile.
   */
  public PaymentInitiationBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, View rootView, MaterialButton submitButton,
      View separator, EditAnimatedFormBinding accountRow,
      FormFieldsBinding amountRow, IconEditTextBinding dateRow,
      DebtorAccountBinding3 feeRow, AbstractDebtorAccountBinding noteRow,
      PaymentDetailsBinding summaryRow, NestedScrollView scrollView,
      Spinner accountSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.separator = separator;
    this.accountRow = accountRow;
    this.amountRow = amountRow;
    this.dateRow = dateRow;
    this.feeRow = feeRow;
    this.noteRow = noteRow;
    this.summaryRow = summaryRow;
    this.scrollView = scrollView;
    this.accountSpinner = accountSpinner;
  }

  @NonNull
  public static PaymentInitiationBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to the inflater: with attachToRoot true, the view is added
    // to root immediately.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentInitiationBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PaymentInitiationBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_payment_initiation, root, attachToRoot, component);
  }

  public abstract void setCallback(PaymentInitiationViewModel callback);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
