/*
 * Declares the typed view holder for the asset-class fragment layout. It exposes nine views and
 * included sub-bindings from that layout, plus two bound variables, assetClass and investmentType.
 * Instances come from the static inflate methods, which inflate the layout resource through the
 * data binding library and return a concrete subclass. The setters are abstract, so that subclass
 * decides how a new value reaches the views.
 */
package portfolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.investments.binding.ItemBindingBase;
import com.priletia.feature.galbevex.GalbeVexResources;
import com.priletia.feature.galbevex.portfolio.view.BarChart;
import com.priletia.shared.investments.model.AssetClass;
import com.priletia.shared.investments.model.Investment.InvestmentType;

public abstract class FragmentAssetClassBinding extends ViewDataBinding {

    @NonNull
    public final AssetClassDetailBinding overviewHeader;
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final CategoryFilterBinding dropdownFilter;
    @NonNull
    public final LinearLayout positionsContainer;
    @NonNull
    public final TextView performanceLabel;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RecyclerView positionList;
    @NonNull
    public final ItemBindingBase sortingFilter;

    /**
     * Last value given to setAssetClass; the concrete binding reads it on its next rebind.
     */
    public AssetClass assetClass;

    public InvestmentType investmentType;

    /**
     * The view arguments arrive already resolved and are only stored here. _localFieldCount tells
     * the base class how many observable local fields the subclass tracks.
     */
    public FragmentAssetClassBinding(Object _bindingComponent, View _root, int _localFieldCount, AssetClassDetailBinding overviewHeader, BarChart barChart, CategoryFilterBinding dropdownFilter, LinearLayout positionsContainer, TextView performanceLabel, TextView valueLabel, CoordinatorLayout coordinator, RecyclerView positionList, ItemBindingBase sortingFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overviewHeader = overviewHeader;
        this.barChart = barChart;
        this.dropdownFilter = dropdownFilter;
        this.positionsContainer = positionsContainer;
        this.performanceLabel = performanceLabel;
        this.valueLabel = valueLabel;
        this.coordinator = coordinator;
        this.positionList = positionList;
        this.sortingFilter = sortingFilter;
    }

    public abstract void setAssetClass(AssetClass assetClass);

    public abstract void setInvestmentType(InvestmentType investmentType);

    @NonNull
    public static FragmentAssetClassBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssetClassBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated tree is added to root. Root may be null, and then
        // no layout params from it apply.
        return ViewDataBinding.<FragmentAssetClassBinding>inflateInternal(inflater, GalbeVexResources.layout.fragment_asset_class, root, attachToRoot, component);
    }

}
