/*
 * Declares the binding for a debtor account item. It covers the title text, a selection border
 * view, two included layouts, and the three variables that a concrete subclass writes through the
 * abstract setters. This class only stores the four views it is given and leaves the public
 * m-prefixed fields to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priletia.shared.payments.model.DebtorAccount;

import payments.viewmodel.PaymentInitiationViewModel;

public abstract class DebtorAccountBinding3 extends ViewDataBinding {
  public DebtorAccount mDebtorAccount;

  public View.OnClickListener mClickListener;

  public PaymentInitiationViewModel mViewModel;

  @NonNull
  public final AccountAmountBinding addressBookSection;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View selectionBorder;

  @NonNull
  public final IconTextBinding sectionOne;

  /**
   * Included layouts arrive as their own bindings rather than as views, so each can be bound on
   * its own.
   */
  public DebtorAccountBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, View selectionBorder,
       IconTextBinding sectionOne, AccountAmountBinding addressBookSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.selectionBorder = selectionBorder;
    this.sectionOne = sectionOne;
    this.addressBookSection = addressBookSection;
  }

  public abstract void setDebtorAccount(DebtorAccount debtorAccount);

  public abstract void setClickListener(View.OnClickListener ClickListener);

  public abstract void setViewModel(PaymentInitiationViewModel ViewModel);

}
