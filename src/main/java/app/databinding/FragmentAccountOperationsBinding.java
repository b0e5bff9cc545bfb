/*
 * Declares the typed handle for the account operations fragment layout. It holds a search bar, a
 * payment button, an account header, a loading skeleton included as its own nested binding, two
 * lists and a swipe refresh container, all fixed at construction. A CardsViewModel is held in
 * mViewModel and bound through the abstract setViewModel. Both inflate methods create the layout
 * with no parent and unattached, so the caller must place the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priletia.app.AppResources;
import com.priletia.app.accounts.cards.overview.view.accountheader.AccountHeaderView;
import app.cards.CardsViewModel;

public abstract class FragmentAccountOperationsBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ComposeView searchBar;

  @NonNull
  public final Button makePaymentButton;

  @NonNull
  public final AccountHeaderView accountHeader;

  /**
   * This is a nested binding for the included skeleton layout, not a plain view. Use getRoot() to
   * reach its view.
   */
  @NonNull
  public final LoadingSkeletonBinding headerSkeleton;

  @NonNull
  public final RecyclerView operationStateList;

  @NonNull
  public final RecyclerView operationsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel assigns it.
   */
  public CardsViewModel mViewModel;

  public FragmentAccountOperationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView searchBar, Button makePaymentButton, AccountHeaderView accountHeader,
      LoadingSkeletonBinding headerSkeleton, RecyclerView operationStateList,
      RecyclerView operationsList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.makePaymentButton = makePaymentButton;
    this.accountHeader = accountHeader;
    this.headerSkeleton = headerSkeleton;
    this.operationStateList = operationStateList;
    this.operationsList = operationsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(CardsViewModel viewModel);

  @NonNull
  public static FragmentAccountOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountOperationsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attachToRoot. The root is therefore neither attached nor
    // given layout params from a container.
    return (FragmentAccountOperationsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_account_operations, null, false, component);
  }
}
