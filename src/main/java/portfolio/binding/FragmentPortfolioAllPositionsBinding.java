/*
 * Declares the typed view holder for the all-positions layout. It exposes the coordinator, the
 * position list, the search input and an included filter binding, plus a bound variable named
 * viewModel whose type is LoadState. Construction goes through the static inflate methods, which
 * inflate fragment_portfolio_all_positions via the data binding library and return its concrete
 * subclass.
 */
package portfolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.priletia.feature.galbevex.GalbeVexResources;
import app.investments.binding.ItemBindingBase;
import state.LoadState;

public abstract class FragmentPortfolioAllPositionsBinding extends ViewDataBinding{

    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RecyclerView positionList;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final ItemBindingBase filterBinding;

    /**
     * Last value passed to setViewModel, for the concrete subclass to bind.
     */
    public LoadState viewModel;

    public FragmentPortfolioAllPositionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinator, RecyclerView positionList, TextInputEditText searchInput, ItemBindingBase filterBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.positionList = positionList;
        this.searchInput = searchInput;
        this.filterBinding = filterBinding;
    }

    public abstract void setViewModel(LoadState viewModel);

    @NonNull
    public static FragmentPortfolioAllPositionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPortfolioAllPositionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A null root is allowed; attachToRoot only has an effect when root is given.
        return ViewDataBinding.<FragmentPortfolioAllPositionsBinding>inflateInternal(inflater, GalbeVexResources.layout.fragment_portfolio_all_positions, root, attachToRoot, component);
    }
}
