/*
 * Holds every view of the transaction-history details screen as a final field, so callers reach
 * them without lookups by id. The views are a spinner and sections for the creditor, the from,
 * execution and till dates, the debtor, the frequency, the description, and the edit and delete
 * actions. Most sections have a ConstraintLayout field of their own plus label and value or
 * description TextViews. There are no binding variables, so after inflate the caller fills the
 * views itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.Spinner;
import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;

public abstract class TransactionHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyActionsLabel;

  @NonNull
  public final ConstraintLayout historyCreditSection;

  /**
   * Declared with its concrete MoneyView type, so that view's own methods can be used without a
   * cast.
   */
  @NonNull
  public final MoneyView historyCreditorAmount;

  /**
   * Declared as IBanView rather than a plain view, so no cast is needed; the debtor IBAN field
   * below is the same.
   */
  @NonNull
  public final IBanView historyCreditorIban;

  @NonNull
  public final TextView historyCreditorName;

  @NonNull
  public final TextView historyDebtorAccountType;

  @NonNull
  public final TextView historyDebtorFromLabel;

  @NonNull
  public final IBanView historyDebtorIban;

  @NonNull
  public final TextView historyDebtorName;

  @NonNull
  public final ConstraintLayout historyDebtorSection;

  @NonNull
  public final TextView historyDeleteDesc;

  @NonNull
  public final TextView historyDeleteLabel;

  @NonNull
  public final ConstraintLayout historyDeleteSection;

  @NonNull
  public final TextView historyDescriptionLabel;

  @NonNull
  public final ConstraintLayout historyDescriptionSection;

  @NonNull
  public final TextView historyDescriptionValue;

  @NonNull
  public final TextView historyEditDesc;

  @NonNull
  public final TextView historyEditLabel;

  @NonNull
  public final ConstraintLayout historyEditSection;

  @NonNull
  public final TextView historyExecutionDateLabel;

  @NonNull
  public final ConstraintLayout historyExecutionDateSection;

  @NonNull
  public final TextView historyExecutionDateValue;

  @NonNull
  public final TextView historyFrequencyLabel;

  @NonNull
  public final ConstraintLayout historyFrequencySection;

  @NonNull
  public final TextView historyFrequencyValue;

  @NonNull
  public final TextView historyFromDateLabel;

  @NonNull
  public final ConstraintLayout historyFromDateSection;

  @NonNull
  public final TextView historyFromDateValue;

  @NonNull
  public final TextView historyTillDateLabel;

  @NonNull
  public final ConstraintLayout historyTillDateSection;

  @NonNull
  public final TextView historyTillDateValue;

  /**
   * This is the app's own Spinner class from its view package, not android.widget.Spinner.
   */
  @NonNull
  public final Spinner spinnerTransactionHistory;

  /**
   * Parameters follow alphabetical field-name order, the same order the subclass uses when it
   * casts slots of its bindings array. Swapping two parameters of the same type would still
   * compile but would put the wrong view into a field.
   */
  public TransactionHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyActionsLabel, ConstraintLayout historyCreditSection,
      MoneyView historyCreditorAmount, IBanView historyCreditorIban, TextView historyCreditorName,
      TextView historyDebtorAccountType, TextView historyDebtorFromLabel, IBanView historyDebtorIban,
      TextView historyDebtorName, ConstraintLayout historyDebtorSection, TextView historyDeleteDesc,
      TextView historyDeleteLabel, ConstraintLayout historyDeleteSection,
      TextView historyDescriptionLabel, ConstraintLayout historyDescriptionSection,
      TextView historyDescriptionValue, TextView historyEditDesc, TextView historyEditLabel,
      ConstraintLayout historyEditSection, TextView historyExecutionDateLabel,
      ConstraintLayout historyExecutionDateSection, TextView historyExecutionDateValue,
      TextView historyFrequencyLabel, ConstraintLayout historyFrequencySection,
      TextView historyFrequencyValue, TextView historyFromDateLabel,
      ConstraintLayout historyFromDateSection, TextView historyFromDateValue,
      TextView historyTillDateLabel, ConstraintLayout historyTillDateSection,
      TextView historyTillDateValue, Spinner spinnerTransactionHistory) {
    // The local field count comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyActionsLabel = historyActionsLabel;
    this.historyCreditSection = historyCreditSection;
    this.historyCreditorAmount = historyCreditorAmount;
    this.historyCreditorIban = historyCreditorIban;
    this.historyCreditorName = historyCreditorName;
    this.historyDebtorAccountType = historyDebtorAccountType;
    this.historyDebtorFromLabel = historyDebtorFromLabel;
    this.historyDebtorIban = historyDebtorIban;
    this.historyDebtorName = historyDebtorName;
    this.historyDebtorSection = historyDebtorSection;
    this.historyDeleteDesc = historyDeleteDesc;
    this.historyDeleteLabel = historyDeleteLabel;
    this.historyDeleteSection = historyDeleteSection;
    this.historyDescriptionLabel = historyDescriptionLabel;
    this.historyDescriptionSection = historyDescriptionSection;
    this.historyDescriptionValue = historyDescriptionValue;
    this.historyEditDesc = historyEditDesc;
    this.historyEditLabel = historyEditLabel;
    this.historyEditSection = historyEditSection;
    this.historyExecutionDateLabel = historyExecutionDateLabel;
    this.historyExecutionDateSection = historyExecutionDateSection;
    this.historyExecutionDateValue = historyExecutionDateValue;
    this.historyFrequencyLabel = historyFrequencyLabel;
    this.historyFrequencySection = historyFrequencySection;
    this.historyFrequencyValue = historyFrequencyValue;
    this.historyFromDateLabel = historyFromDateLabel;
    this.historyFromDateSection = historyFromDateSection;
    this.historyFromDateValue = historyFromDateValue;
    this.historyTillDateLabel = historyTillDateLabel;
    this.historyTillDateSection = historyTillDateSection;
    this.historyTillDateValue = historyTillDateValue;
    this.spinnerTransactionHistory = spinnerTransactionHistory;
  }

  @NonNull
  public static TransactionHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component for callers that have none of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container. The overload that takes an explicit component is marked deprecated.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.transaction_history_details_layout, null, false, component);
  }
}
