/*
 * Declares the binding for account_overview_fragment: a RecyclerView, a payment Button, an
 * included error-page binding, a SwipeRefreshLayout, and two layout variables, status and
 * viewModel. Subclasses implement setStatus and setViewModel; PaymentListBinding in this document
 * is one, and there setStatus also marks the visibility bindings dirty. The static inflate methods
 * build an instance through androidx.databinding.ViewDataBinding.inflateInternal with this layout
 * resource, the shorter form forwarding to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import accounts.overview.viewmodel.AccountOverviewViewModel;
import state.LoadState;

import com.priletia.app.R;

public abstract class AccountOverviewFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button makePaymentButton;
    /**
     * This field holds a nested binding, not a view; PaymentListBinding registers it as a
     * contained binding so that its pending bindings run together with this one.
     */
    @NonNull
    public final ErrorPageBinding errorLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The field is public and can be written directly, but doing so skips the dirty bit and the
     * rebind that PaymentListBinding.setStatus performs. The setter is the way to change it and
     * have the views follow.
     */
    public LoadState status;
    public AccountOverviewViewModel viewModel;

    public AccountOverviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , Button makePaymentButton
        , ErrorPageBinding errorLayout
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.makePaymentButton = makePaymentButton;
        this.errorLayout = errorLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setStatus(@Nullable LoadState status);

    public abstract void setViewModel(@Nullable AccountOverviewViewModel viewModel);

    @NonNull
    public static AccountOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The three-argument form delegates with androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if androidx.databinding.ViewDataBinding.inflateInternal returns a binding of another type for
        // account_overview_fragment.
        return (AccountOverviewFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.account_overview_fragment, root, attachToRoot, bindingComponent);
    }

}
