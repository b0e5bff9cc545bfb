/*
 * Abstract data binding for the fragment_transactions layout. It holds typed handles for two
 * lists, two headers, two titles, containers, an empty-state layout and a transaction banner, plus
 * the TransactionsViewModel variable. The concrete subclass reads the view model's LiveData to
 * drive visibility; callers create instances through the static inflate methods.
 */
package app.transactions.ui;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.investments.binding.InfoHeaderBindingBase;
import app.transactions.viewmodel.TransactionsViewModel;

import com.calrinor.mobi.emerald.widgets.title.EmeraldTitle;
import com.priletia.feature.transactions.R;
import com.priletia.shared.investments.ui.transactionbanner.TransactionBanner;

public abstract class FragmentTransactionsBinding extends ViewDataBinding {

  /**
   * Last view model passed to setViewmodel; the subclass re-reads its LiveData from here on each
   * rebind and tolerates null.
   */
  public TransactionsViewModel mViewmodel;

  /**
   * The parameter order differs from the field declaration order. The subclass passes binding
   * slots in exactly this order, so reordering either side would put views into the wrong fields.
   */
  public FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView transactionsList, InfoHeaderBindingBase allHeader, LinearLayout allContainer,
      EmeraldTitle allTitle, EmeraldTitle completedTitle, TransactionBanner transactionBanner,
      InfoHeaderBindingBase completedHeader, LinearLayout completedContainer,
      RecyclerView completedList, LinearLayout emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionsList = transactionsList;
    this.allHeader = allHeader;
    this.allContainer = allContainer;
    this.allTitle = allTitle;
    this.completedTitle = completedTitle;
    this.transactionBanner = transactionBanner;
    this.completedHeader = completedHeader;
    this.completedContainer = completedContainer;
    this.completedList = completedList;
    this.emptyState = emptyState;
  }

  @NonNull public final RecyclerView transactionsList;

  @NonNull public final InfoHeaderBindingBase allHeader;

  @NonNull public final LinearLayout allContainer;

  @NonNull public final EmeraldTitle allTitle;

  @NonNull public final EmeraldTitle completedTitle;

  @NonNull public final TransactionBanner transactionBanner;

  @NonNull public final InfoHeaderBindingBase completedHeader;

  @NonNull public final LinearLayout completedContainer;

  @NonNull public final RecyclerView completedList;

  @NonNull public final LinearLayout emptyState;

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewmodel(TransactionsViewModel viewmodel);

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflated without a parent and not attached, so the caller must add the root to a container.
    return (FragmentTransactionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transactions, null, false,
        component);
  }
}
