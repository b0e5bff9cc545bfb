/*
 * Declares the views of one transaction summary row as final fields, together with two bindable
 * inputs: a Transaction and a Boolean expanded flag. Concrete subclasses implement setTransaction
 * and do the actual binding. This class only stores view references and offers inflate, which
 * passes the parent and the attach flag, with the default DataBindingComponent, to inflate
 * transaction_summary_row_layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.oob.model.other.Transaction;
import com.priletia.app.ui.view.textview.MoneyView;

public abstract class TransactionSummaryRowBinding extends ViewDataBinding {
  /**
   * rootLayout, detailsLayout and footerLayout are the LinearLayout containers. topDivider,
   * bottomDivider and separator are typed as plain View.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * amountView, debitView and creditView are the only MoneyView fields; every other value view is
   * a TextView.
   */
  @NonNull
  public final MoneyView amountView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView payeeText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView extraLabelText;

  @NonNull
  public final TextView extraValueText;

  @NonNull
  public final MoneyView debitView;

  @NonNull
  public final MoneyView creditView;

  @NonNull
  public final TextView debitLabel;

  @NonNull
  public final TextView creditLabel;

  @NonNull
  public final TextView referenceLabel;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView statusLabel;

  /**
   * Backing field for setTransaction; it stays null until a value is set.
   */
  public Transaction transaction;

  /**
   * Unlike transaction, expanded has no abstract setter declared here; it is a boxed Boolean and
   * may be null.
   */
  public Boolean expanded;

  /**
   * Parameters follow the field declaration order exactly. Many share the TextView type, so a
   * subclass that passes two of them swapped would still compile and bind values to the wrong
   * views. Any change to the layout's view list must update this signature and every caller
   * together.
   */
  public TransactionSummaryRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, View topDivider,
      View bottomDivider, View separator,
      LinearLayout detailsLayout, LinearLayout footerLayout,
      TextView titleText, TextView subtitleText, MoneyView amountView,
      TextView dateText, TextView payeeText, TextView categoryText,
      TextView referenceText, TextView statusText,
      TextView balanceText, TextView typeText,
      TextView channelText, TextView accountText,
      TextView dateTimeText, TextView timeText, TextView feeText,
      TextView countText, TextView labelText, TextView valueText,
      TextView extraText, TextView extraLabelText,
      TextView extraValueText, MoneyView debitView,
      MoneyView creditView, TextView debitLabel,
      TextView creditLabel, TextView referenceLabel,
      TextView categoryLabel, TextView noteLabel,
      TextView statusLabel) {
    // _localFieldCount comes from the subclass and tells ViewDataBinding how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.separator = separator;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountView = amountView;
    this.dateText = dateText;
    this.payeeText = payeeText;
    this.categoryText = categoryText;
    this.referenceText = referenceText;
    this.statusText = statusText;
    this.balanceText = balanceText;
    this.typeText = typeText;
    this.channelText = channelText;
    this.accountText = accountText;
    this.dateTimeText = dateTimeText;
    this.timeText = timeText;
    this.feeText = feeText;
    this.countText = countText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.extraText = extraText;
    this.extraLabelText = extraLabelText;
    this.extraValueText = extraValueText;
    this.debitView = debitView;
    this.creditView = creditView;
    this.debitLabel = debitLabel;
    this.creditLabel = creditLabel;
    this.referenceLabel = referenceLabel;
    this.categoryLabel = categoryLabel;
    this.noteLabel = noteLabel;
    this.statusLabel = statusLabel;
  }

  @NonNull
  public static TransactionSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is also added to root immediately.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionSummaryRowBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if transaction_summary_row_layout maps to a subclass of this type.
    return (TransactionSummaryRowBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.transaction_summary_row_layout, root, attachToRoot, component);
  }

  /**
   * This is the only setter declared here; how a new transaction marks views for rebinding is left
   * to the subclass.
   */
  public abstract void setTransaction(Transaction transaction);
}
