/*
 * Declares typed references to every view of the fragment_payment_summery layout, plus two
 * variables: a PaymentSummaryViewModel and a Boolean reward flag, whose setters subclasses
 * implement. The constructor stores each view exactly as passed, so which view lands in which
 * field depends only on the argument order a subclass uses. inflate creates the layout through
 * inflateInternal with either the default binding component or a caller-supplied one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.Spinner;
import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;
import payments.viewmodel.PaymentSummaryViewModel;

public abstract class PaymentSummaryBinding2 extends ViewDataBinding {


    public PaymentSummaryViewModel viewModel;

    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout amountLayout;

    @NonNull
    public final ConstraintLayout feeLayout;

    @NonNull
    public final ConstraintLayout accountLayout;

    @NonNull
    public final LinearLayout totalsLayout;

    @NonNull
    public final ConstraintLayout confirmLayout;

    /**
     * This is the app's own Spinner type from its ui.view package, not android.widget.Spinner.
     */
    @NonNull
    public final Spinner paymentSpinner;

    @NonNull
    public final AppCompatTextView amountLabel;

    @NonNull
    public final MoneyView amountValue;

    @NonNull
    public final ConstraintLayout bankLayout;

    @NonNull
    public final MoneyView feeValue;

    @NonNull
    public final AppCompatTextView bankLabel;

    @NonNull
    public final IBanView ibanView;

    @NonNull
    public final AppCompatTextView dateLabel;

    @NonNull
    public final AppCompatTextView referenceLabel;

    @NonNull
    public final AppCompatImageView referenceIcon;

    @NonNull
    public final AppCompatTextView feeLabel;

    @NonNull
    public final AppCompatTextView totalLabel;

    @NonNull
    public final MoneyView totalValue;

    @NonNull
    public final AppCompatTextView recipientLabel;

    @NonNull
    public final IBanView recipientIban;

    @NonNull
    public final AppCompatTextView purposeLabel;

    @NonNull
    public final AppCompatTextView noteLabel;

    @NonNull
    public final AppCompatTextView noteValue;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final AppCompatTextView sectionTitle;

    @NonNull
    public final AppCompatTextView sectionValue;

    @NonNull
    public final AppCompatTextView sectionNote;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final AppCompatTextView footerLabel;

    @NonNull
    public final AppCompatTextView footerValue;

    @NonNull
    public final AppCompatTextView footerNote;

    /**
     * A boxed Boolean, so it can be null as well as true or false. Code reading it must handle the
     * null case separately from false.
     */
    public Boolean rewardEnabled;

  /**
   * Each argument is stored unchanged in the field of the same name. Many parameters share a type,
   * for example three MoneyView, two IBanView, five divider Views and many AppCompatTextView, so
   * passing them out of order compiles but binds the wrong view.
   */
  public PaymentSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, MaterialButton submitButton, LinearLayout detailsLayout,
      ConstraintLayout headerLayout, ConstraintLayout amountLayout, ConstraintLayout feeLayout,
      ConstraintLayout accountLayout, LinearLayout totalsLayout, ConstraintLayout confirmLayout,
      Spinner paymentSpinner, AppCompatTextView amountLabel, MoneyView amountValue,
      ConstraintLayout bankLayout, MoneyView feeValue, AppCompatTextView bankLabel,
      IBanView ibanView, AppCompatTextView dateLabel, AppCompatTextView referenceLabel,
      AppCompatImageView referenceIcon, AppCompatTextView feeLabel, AppCompatTextView totalLabel,
      MoneyView totalValue, AppCompatTextView recipientLabel, IBanView recipientIban,
      AppCompatTextView purposeLabel, AppCompatTextView noteLabel, AppCompatTextView noteValue,
      View dividerTop, View divider1, View divider2, View divider3, View divider4,
      AppCompatTextView sectionTitle, AppCompatTextView sectionValue,
      AppCompatTextView sectionNote, NestedScrollView scrollContainer,
      AppCompatTextView footerLabel, AppCompatTextView footerValue, AppCompatTextView footerNote) {
    // The local field count is whatever the subclass passes; this class registers no observables
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.detailsLayout = detailsLayout;
    this.headerLayout = headerLayout;
    this.amountLayout = amountLayout;
    this.feeLayout = feeLayout;
    this.accountLayout = accountLayout;
    this.totalsLayout = totalsLayout;
    this.confirmLayout = confirmLayout;
    this.paymentSpinner = paymentSpinner;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.bankLayout = bankLayout;
    this.feeValue = feeValue;
    this.bankLabel = bankLabel;
    this.ibanView = ibanView;
    this.dateLabel = dateLabel;
    this.referenceLabel = referenceLabel;
    this.referenceIcon = referenceIcon;
    this.feeLabel = feeLabel;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.recipientLabel = recipientLabel;
    this.recipientIban = recipientIban;
    this.purposeLabel = purposeLabel;
    this.noteLabel = noteLabel;
    this.noteValue = noteValue;
    this.dividerTop = dividerTop;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.sectionTitle = sectionTitle;
    this.sectionValue = sectionValue;
    this.sectionNote = sectionNote;
    this.scrollContainer = scrollContainer;
    this.footerLabel = footerLabel;
    this.footerValue = footerValue;
    this.footerNote = footerNote;
  }

  /**
   * Abstract so that the subclass decides how assigning the model marks its bindings dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(PaymentSummaryViewModel viewModel);

  /**
   * Takes the same boxed Boolean as the field, so callers may pass null.
   */
  public abstract void setRewardEnabled(Boolean rewardEnabled);

  @NonNull
  public static PaymentSummaryBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered globally with DataBindingUtil.
    return PaymentSummaryBinding2.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSummaryBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the layout's binding class is this type or a subclass.
    return (PaymentSummaryBinding2) ViewDataBinding.<PaymentSummaryBinding2>inflateInternal(inflater, AppResources.layout.fragment_payment_summery, root, attachToRoot, component);
  }
}
