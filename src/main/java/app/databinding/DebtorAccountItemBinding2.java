/*
 * Holds the six views of a debtor account row (balance, name, IBanView, account number and two
 * icons) together with a DebtorAccount field. The constructor only stores the views it is given. A
 * concrete subclass must supply setDebtorAccount.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;
import com.priletia.shared.payments.model.DebtorAccount;

public abstract class DebtorAccountItemBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MoneyView balanceView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final IBanView ibanTextView;

  @NonNull
  public final AppCompatTextView accountNumberText;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  /**
   * Null until something assigns it; nothing in this class reads it.
   */
  public DebtorAccount mDebtorAccount;

  public DebtorAccountItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyView balanceView, AppCompatTextView nameText, IBanView ibanTextView,
      AppCompatTextView accountNumberText, AppCompatImageView iconStart,
      AppCompatImageView iconEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceView = balanceView;
    this.nameText = nameText;
    this.ibanTextView = ibanTextView;
    this.accountNumberText = accountNumberText;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
  }

  public abstract void setDebtorAccount(DebtorAccount debtorAccount);
}
