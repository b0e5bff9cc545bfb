/*
 * Abstract holder for the payment summary layout, exposing thirty-nine final view references. They
 * cover container layouts named for the debtor, creditor, amount, account type, date, end date and
 * description, plus their label and value views. Also included are five dividers, a scroll view
 * with a content container, a full-page spinner and a confirm button. The constructor only stores
 * the views once the base class is set up. The static inflate methods inflate that layout through
 * the data binding library and return the binding; the class declares no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;

public abstract class PaymentSummaryBinding extends ViewDataBinding {
  /**
   * A plain View that the Impl fills from slot 38, just before the confirm button at slot 39.
   */
  @NonNull
  public final View beneficiaryPageSubmitButtonDivider;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * layoutAccType and layoutDescription are LinearLayouts, while the other five layout fields are
   * ConstraintLayouts. Code that treats these containers by type must respect that split.
   */
  @NonNull
  public final LinearLayout layoutAccType;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutCreditor;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutDebtor;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final ConstraintLayout layoutEndDate;

  /**
   * A FullPageSpinner, a different type from the Spinner that DebtorListBinding holds.
   */
  @NonNull
  public final FullPageSpinner spinner;

  @NonNull
  public final AppCompatTextView summeryAmountLabel;

  /**
   * The amount and both balances are MoneyView instances, unlike the AppCompatTextView labels
   * beside them.
   */
  @NonNull
  public final MoneyView summeryAmtView;

  @NonNull
  public final ConstraintLayout summeryContentView;

  @NonNull
  public final MoneyView summeryCreditorBalance;

  @NonNull
  public final AppCompatTextView summeryCreditorName;

  /**
   * Both account number fields, creditor and debtor, are IBanView instances.
   */
  @NonNull
  public final IBanView summeryCreditorNumber;

  @NonNull
  public final AppCompatTextView summeryCreditorType;

  @NonNull
  public final AppCompatTextView summeryCurrency;

  /**
   * The only image view in this binding.
   */
  @NonNull
  public final AppCompatImageView summeryDateInfoIcon;

  @NonNull
  public final AppCompatTextView summeryDateLabel;

  @NonNull
  public final AppCompatTextView summeryDateValue;

  @NonNull
  public final MoneyView summeryDebtorBalance;

  @NonNull
  public final AppCompatTextView summeryDebtorName;

  @NonNull
  public final IBanView summeryDebtorNumber;

  @NonNull
  public final AppCompatTextView summeryDebtorType;

  @NonNull
  public final AppCompatTextView summeryDescLabel;

  @NonNull
  public final AppCompatTextView summeryDescValue;

  /**
   * The five dividers are plain Views, filled from slots 16, 21, 25, 30 and 34 of the Impl's
   * table.
   */
  @NonNull
  public final View summeryDivider0;

  @NonNull
  public final View summeryDivider1;

  @NonNull
  public final View summeryDivider2;

  @NonNull
  public final View summeryDivider3;

  @NonNull
  public final View summeryDivider4;

  @NonNull
  public final AppCompatTextView summeryEndDateLabel;

  @NonNull
  public final AppCompatTextView summeryEndDateValue;

  @NonNull
  public final AppCompatTextView summeryFrom;

  /**
   * Filled from slot 2. The content container summeryContentView comes from slot 3, right after
   * it.
   */
  @NonNull
  public final NestedScrollView summeryScrollView;

  @NonNull
  public final AppCompatTextView summeryTo;

  @NonNull
  public final AppCompatTextView summeryTypeLabel;

  @NonNull
  public final AppCompatTextView summeryTypeValue;

  /**
   * Parameters are sorted by name, like the fields, which differs from the slot order of the
   * layout table. A subclass must therefore pass each view in this order, whatever slot it came
   * from.
   */
  public PaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View beneficiaryPageSubmitButtonDivider, MaterialButton btnConfirm,
      LinearLayout layoutAccType, ConstraintLayout layoutAmount, ConstraintLayout layoutCreditor,
      ConstraintLayout layoutDate, ConstraintLayout layoutDebtor, LinearLayout layoutDescription,
      ConstraintLayout layoutEndDate, FullPageSpinner spinner, AppCompatTextView summeryAmountLabel,
      MoneyView summeryAmtView, ConstraintLayout summeryContentView,
      MoneyView summeryCreditorBalance, AppCompatTextView summeryCreditorName,
      IBanView summeryCreditorNumber, AppCompatTextView summeryCreditorType,
      AppCompatTextView summeryCurrency, AppCompatImageView summeryDateInfoIcon,
      AppCompatTextView summeryDateLabel, AppCompatTextView summeryDateValue,
      MoneyView summeryDebtorBalance, AppCompatTextView summeryDebtorName,
      IBanView summeryDebtorNumber, AppCompatTextView summeryDebtorType,
      AppCompatTextView summeryDescLabel, AppCompatTextView summeryDescValue,
      View summeryDivider0, View summeryDivider1, View summeryDivider2, View summeryDivider3,
      View summeryDivider4, AppCompatTextView summeryEndDateLabel,
      AppCompatTextView summeryEndDateValue, AppCompatTextView summeryFrom,
      NestedScrollView summeryScrollView, AppCompatTextView summeryTo,
      AppCompatTextView summeryTypeLabel, AppCompatTextView summeryTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beneficiaryPageSubmitButtonDivider = beneficiaryPageSubmitButtonDivider;
    this.btnConfirm = btnConfirm;
    this.layoutAccType = layoutAccType;
    this.layoutAmount = layoutAmount;
    this.layoutCreditor = layoutCreditor;
    this.layoutDate = layoutDate;
    this.layoutDebtor = layoutDebtor;
    this.layoutDescription = layoutDescription;
    this.layoutEndDate = layoutEndDate;
    this.spinner = spinner;
    this.summeryAmountLabel = summeryAmountLabel;
    this.summeryAmtView = summeryAmtView;
    this.summeryContentView = summeryContentView;
    this.summeryCreditorBalance = summeryCreditorBalance;
    this.summeryCreditorName = summeryCreditorName;
    this.summeryCreditorNumber = summeryCreditorNumber;
    this.summeryCreditorType = summeryCreditorType;
    this.summeryCurrency = summeryCurrency;
    this.summeryDateInfoIcon = summeryDateInfoIcon;
    this.summeryDateLabel = summeryDateLabel;
    this.summeryDateValue = summeryDateValue;
    this.summeryDebtorBalance = summeryDebtorBalance;
    this.summeryDebtorName = summeryDebtorName;
    this.summeryDebtorNumber = summeryDebtorNumber;
    this.summeryDebtorType = summeryDebtorType;
    this.summeryDescLabel = summeryDescLabel;
    this.summeryDescValue = summeryDescValue;
    this.summeryDivider0 = summeryDivider0;
    this.summeryDivider1 = summeryDivider1;
    this.summeryDivider2 = summeryDivider2;
    this.summeryDivider3 = summeryDivider3;
    this.summeryDivider4 = summeryDivider4;
    this.summeryEndDateLabel = summeryEndDateLabel;
    this.summeryEndDateValue = summeryEndDateValue;
    this.summeryFrom = summeryFrom;
    this.summeryScrollView = summeryScrollView;
    this.summeryTo = summeryTo;
    this.summeryTypeLabel = summeryTypeLabel;
    this.summeryTypeValue = summeryTypeValue;
  }

  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so the caller supplies only the inflater, the
    // parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the payment summary layout, attaches it to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<PaymentSummaryBinding>inflateInternal(inflater, AppResources.layout.payment_summery_layout, root, attachToRoot, component);
  }
}
