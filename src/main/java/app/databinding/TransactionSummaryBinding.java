/*
 * Abstract holder for the credit transfer transaction summary layout. It keeps a root view, a
 * MoneyView for the amount, and text views for the beneficiary name and account, the reference and
 * the purpose. It also holds one bindable transaction whose setter a subclass supplies. Static
 * inflate methods inflate that layout through the data binding library and return the binding.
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

import com.priletia.app.AppResources;
import com.priletia.app.oob.model.credit.france.OobCreditTransferTransaction;
import com.priletia.app.ui.view.textview.MoneyView;

public abstract class TransactionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final View rootView ;

  @NonNull
  public final MoneyView amountView;

  @NonNull
  public final TextView beneficiaryName;

  @NonNull
  public final TextView beneficiaryAccount;

  @NonNull
  public final TextView reference;

  @NonNull
  public final TextView purpose;

  /**
   * Declared here but assigned nowhere in this class; setting it is left to a subclass's
   * setTransaction.
   */
  public OobCreditTransferTransaction mTransaction;

  public TransactionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, MoneyView amountView, TextView beneficiaryName, TextView beneficiaryAccount,
      TextView reference, TextView purpose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.amountView = amountView;
    this.beneficiaryName = beneficiaryName;
    this.beneficiaryAccount = beneficiaryAccount;
    this.reference = reference;
    this.purpose = purpose;
  }

  public abstract void setTransaction(@Nullable OobCreditTransferTransaction transaction);

  @NonNull
  public static TransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers supply only the inflater, the parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the transaction summary layout, adds it to root only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<TransactionSummaryBinding>inflateInternal(inflater, AppResources.layout.transaction_summary_oob_credit_transfer_layout, root, attachToRoot, component);
  }
}
