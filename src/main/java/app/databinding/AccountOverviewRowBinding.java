/*
 * Holds direct references to the nine views of the account overview row layout and inflates that
 * layout into a typed binding. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * the account_overview_row resource, and the shorter one supplies the default binding component
 * from DataBindingUtil. The constructor only stores the views it is given, so the concrete
 * subclass that finds them in the inflated tree decides which view goes into which field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;
import com.priletia.shared.ui.widget.TabletImageView;

public abstract class AccountOverviewRowBinding extends ViewDataBinding {
  @NonNull
  public final MoneyView accountAmt;

  @NonNull
  public final TabletImageView accountIcon;

  @NonNull
  public final View accountInfoBorder;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final LinearLayout accountNameAmt;

  @NonNull
  public final IBanView accountNumber;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes views already found in the inflated hierarchy. The parameter order differs from the
   * field declaration order, since rootLayout comes before accountType and layoutRight, so callers
   * must pass the views positionally in this order.
   */
  public AccountOverviewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyView accountAmt, TabletImageView accountIcon, View accountInfoBorder,
      TextView accountName, LinearLayout accountNameAmt, IBanView accountNumber,
      ConstraintLayout rootLayout, TextView accountType, LinearLayout layoutRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAmt = accountAmt;
    this.accountIcon = accountIcon;
    this.accountInfoBorder = accountInfoBorder;
    this.accountName = accountName;
    this.accountNameAmt = accountNameAmt;
    this.accountNumber = accountNumber;
    this.rootLayout = rootLayout;
    this.accountType = accountType;
    this.layoutRight = layoutRight;
  }

  @NonNull
  public static AccountOverviewRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountOverviewRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (AccountOverviewRowBinding)ViewDataBinding.inflateInternal(inflater, com.priletia.app.R.layout.account_overview_row, root, attachToRoot, bindingComponent);
  }
}
