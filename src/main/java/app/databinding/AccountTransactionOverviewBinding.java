/*
 * Holds the fixed views of the account transaction overview layout as final fields, so subclasses
 * supply only the binding logic. Callers get an instance through inflate, which passes the default
 * DataBindingComponent to inflateWithComponent. That method inflates
 * fragment_account_transaction_overview with no parent, so the caller must attach the returned
 * root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.priletia.app.AppResources;

public abstract class AccountTransactionOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AccountOverviewRowBinding accountRow;
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final Button makePaymentButton;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 transactionPager;
  public AccountTransactionOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountOverviewRowBinding accountRow, AppBarLayout appBarLayout, Button makePaymentButton,
      TabLayout tabLayout, ViewPager2 transactionPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
    // tracks; AccountOverviewBinding passes 1 for its included row.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRow = accountRow;
    this.appBarLayout = appBarLayout;
    this.makePaymentButton = makePaymentButton;
    this.tabLayout = tabLayout;
    this.transactionPager = transactionPager;
  }
  @NonNull
  public static AccountTransactionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AccountTransactionOverviewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, Object component) {
    // The cast holds only if this layout maps to a subclass of this type.
    return (AccountTransactionOverviewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_account_transaction_overview, null, false, component);
  }
}
