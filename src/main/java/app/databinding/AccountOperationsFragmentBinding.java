/*
 * Holds typed references to the views of the account_operations_fragment layout: the operation
 * list, the pagination spinner, the included search box binding and the swipe-refresh container.
 * It also holds the loading flag and view model variables, whose abstract setters a subclass
 * implements. inflate uses the default binding component and inflates with no parent and without
 * attaching, so the caller adds the root view to a hierarchy itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.Spinner;

import app.viewmodel3.AccountOperationsViewModel;

public abstract class AccountOperationsFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView accountOperationList;
    @NonNull
    public final Spinner loaderForPagination;
    @NonNull
    public final InvestmentSearchBoxBinding searchBox;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Variable values stored by the subclass implementations of setLoading and setViewModel.
     */
    public boolean mLoading;
    public AccountOperationsViewModel mViewModel;

    public AccountOperationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView accountOperationList, Spinner loaderForPagination,
        InvestmentSearchBoxBinding searchBox,
        SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountOperationList = accountOperationList;
        this.loaderForPagination = loaderForPagination;
        this.searchBox = searchBox;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setViewModel(AccountOperationsViewModel viewModel);


    /**
     * Shortcut for the two-argument form with the default binding component.
     */
    @NonNull
    public static AccountOperationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountOperationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        Object component
    ) {
        return (AccountOperationsFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.account_operations_fragment, null, false, component);
    }
}
