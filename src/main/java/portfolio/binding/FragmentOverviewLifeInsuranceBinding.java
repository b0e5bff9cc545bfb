/*
 * Declares the typed view holder for the life-insurance overview layout, exposing four of its
 * views and a LifeInsurancesViewModel variable. The static inflate methods create the concrete
 * subclass through the data binding library, and setViewModel is abstract so that subclass decides
 * how the model drives the views.
 */
package portfolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.feature.galbevex.GalbeVexResources;
import galbevex.viewmodel.LifeInsurancesViewModel;

public abstract class FragmentOverviewLifeInsuranceBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView compartmentList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout container;

    /**
     * Kept for the concrete binding, which reads it on each rebind to reach the model's load
     * state.
     */
    public LifeInsurancesViewModel viewModel;

    public FragmentOverviewLifeInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyText, RecyclerView compartmentList, TextView titleText, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.compartmentList = compartmentList;
        this.titleText = titleText;
        this.container = container;
    }

    public abstract void setViewModel(LifeInsurancesViewModel viewModel);

    @NonNull
    public static FragmentOverviewLifeInsuranceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOverviewLifeInsuranceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fragment_overview_life_insurance layout; attachToRoot decides whether the
        // tree is added to root.
        return ViewDataBinding.<FragmentOverviewLifeInsuranceBinding>inflateInternal(inflater, GalbeVexResources.layout.fragment_overview_life_insurance, root, attachToRoot, component);
    }

}
