/*
 * Holds the views of the transaction_summary_oob_credit_card_order layout, an amount MoneyView,
 * three text views and a divider, together with the bound transaction. setTransaction is left to
 * the concrete binding, which writes the transaction's fields into those views. inflate() creates
 * that binding through the data binding runtime, attached to a parent or not.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priletia.app.R;
import com.priletia.app.oob.model.credit.france.OobCreditCardOrderTransaction;
import com.priletia.app.ui.view.textview.MoneyView;

public abstract class OobCreditCardOrderSummaryBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MoneyView amount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView reference;

  /**
   * Holds the last value passed to setTransaction; in OobCreditCardOrderSummaryBinding a null
   * value blanks the views on the next pass.
   */
  public OobCreditCardOrderTransaction transaction;

  public OobCreditCardOrderSummaryBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, MoneyView amount, TextView title, TextView subtitle,
      TextView reference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.amount = amount;
    this.title = title;
    this.subtitle = subtitle;
    this.reference = reference;
  }

  public abstract void setTransaction(OobCreditCardOrderTransaction transaction);

  @NonNull
  public static OobCreditCardOrderSummaryBaseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; when attachToRoot is false, root still
    // supplies the layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OobCreditCardOrderSummaryBaseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (OobCreditCardOrderSummaryBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.transaction_summary_oob_credit_card_order, root, attachToRoot, component);
  }
}
