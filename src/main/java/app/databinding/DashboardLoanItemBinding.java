/*
 * Holds the icon, title, subtitle, amount and root views of a dashboard loan row together with the
 * Account it shows. It also inflates the dashboard_loan_item layout into that binding. The
 * two-argument inflate uses the default binding component, and the deprecated overload takes one
 * explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.R;
import com.priletia.shared.models.dashboard.payments.Account;
import com.priletia.shared.ui.widget.TabletImageView;

public abstract class DashboardLoanItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TabletImageView icon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The Account shown by the row, assigned through setAccount in a concrete binding.
   */
  public Account mAccount;

  public DashboardLoanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabletImageView icon, TextView title, TextView subtitle, TextView amount, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.icon = icon;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static DashboardLoanItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardLoanItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // The cast assumes the layout's binding is this type; otherwise it throws ClassCastException.
    return (DashboardLoanItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_loan_item, root, attachToRoot, _bindingComponent);
  }

  public abstract void setAccount(Account account);
}
