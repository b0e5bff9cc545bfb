/*
 * Declares the views of a dashboard linked-account row and the Account variable that feeds them.
 * It also offers static inflate helpers that build a binding from the dashboard_linked_account
 * layout. Callers inflate first and then call setAccount. A subclass such as CashAccountBinding
 * copies the account's values into these views when its bindings run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.shared.models.dashboard.payments.Account;

public abstract class AbstractLinkedAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ConstraintLayout creditCardLayout;

  @NonNull
  public final TextView creditCardBalanceText;

  @NonNull
  public final TextView subtypeText;

  @NonNull
  public final ConstraintLayout contentLayout;

  public Account mAccount;

  public AbstractLinkedAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelText, ImageView arrowView, TextView balanceText,
      ConstraintLayout creditCardLayout, TextView creditCardBalanceText, TextView subtypeText,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
    this.arrowView = arrowView;
    this.balanceText = balanceText;
    this.creditCardLayout = creditCardLayout;
    this.creditCardBalanceText = creditCardBalanceText;
    this.subtypeText = subtypeText;
    this.contentLayout = contentLayout;
  }

  /**
   * Uses DataBindingUtil's process-wide default component, so callers without a custom component
   * get the same result as the four-argument form.
   */
  @NonNull
  public static AbstractLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding created for it. With attachToRoot
   * false, root only supplies layout parameters and the new view is not added to it.
   */
  @Deprecated
  @NonNull
  public static AbstractLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AbstractLinkedAccountBinding>inflateInternal(inflater, AppResources.layout.dashboard_linked_account, root, attachToRoot, component);
  }

  public abstract void setAccount(Account account);
}
