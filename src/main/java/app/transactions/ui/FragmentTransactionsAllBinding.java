/*
 * Abstract data binding for the fragment_transactions_all layout. It keeps typed handles to the
 * coordinator root, app bar, logo, title and list, two included bindings (date header and sorting
 * filter), and the ListState variable. A concrete subclass implements setState and the view
 * updates; the static inflate methods create the binding through ViewDataBinding.inflateInternal.
 */
package app.transactions.ui;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.investments.binding.ItemBindingBase;
import app.investments.binding.TitleValueBindingBase;
import app.transactions.state.ListState;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.priletia.feature.transactions.R;

public abstract class FragmentTransactionsAllBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TitleValueBindingBase dateHeader;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final ItemBindingBase sortingFilter;
    @NonNull
    public final RecyclerView transactionList;
    /**
     * Last ListState given to setState; it may be null, in which case the subclass leaves its
     * defaults in place.
     */
    public ListState mState;
    
    public FragmentTransactionsAllBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, ImageView logoImage, TitleValueBindingBase dateHeader, ItemBindingBase sortingFilter, TextView title, RecyclerView transactionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.logoImage = logoImage;
        this.dateHeader = dateHeader;
        this.sortingFilter = sortingFilter;
        this.title = title;
        this.transactionList = transactionList;
    }
    
    @NonNull
    public static FragmentTransactionsAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentTransactionsAllBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToParent false, so the root comes back unattached
        // and the caller must place it.
        return (FragmentTransactionsAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transactions_all, null, false, component);
    }
    
    /**
     * Implementations store the state and schedule a rebind rather than updating views at once.
     */
    public abstract void setState(ListState state);
}
