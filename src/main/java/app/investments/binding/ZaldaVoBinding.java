/*
 * Abstract binding for the performance details layout, exposing an icon, a title, a period Spinner
 * and rows for current, previous, benchmark, start and end figures. Most rows are built from
 * nested TitleSubtitleBindingBase and KeyValueBindingBase bindings. Two PerformanceItem fields
 * hold the data, and subclasses must supply the setters that assign them. The static inflate
 * methods create the binding from R.layout.fragment_performance_details with no parent; the short
 * form passes the default binding component.
 */
package app.investments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.shared.investments.R;
import com.priletia.shared.investments.model.PerformanceItem;

public abstract class ZaldaVoBinding extends ViewDataBinding {

    /**
     * Public and not final, unlike the view fields; the constructor never sets it, so it stays
     * null until something assigns it.
     */
    public PerformanceItem currentItem;

    /**
     * Like currentItem, this is set apart from the constructor and is null until assigned.
     */
    public PerformanceItem comparisonItem;

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * A nested binding rather than a view; its inner views are reached through it.
     */
    @NonNull
    public final TitleSubtitleBindingBase currentValue;

    @NonNull
    public final LinearLayout currentContainer;

    @NonNull
    public final KeyValueBindingBase currentChange;

    @NonNull
    public final KeyValueBindingBase currentPercent;

    @NonNull
    public final Spinner periodSpinner;

    @NonNull
    public final TitleSubtitleBindingBase previousValue;

    @NonNull
    public final LinearLayout previousContainer;

    @NonNull
    public final TitleSubtitleBindingBase benchmarkValue;

    @NonNull
    public final LinearLayout benchmarkContainer;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final KeyValueBindingBase benchmarkChange;

    @NonNull
    public final KeyValueBindingBase benchmarkPercent;

    @NonNull
    public final TitleSubtitleBindingBase startValue;

    @NonNull
    public final LinearLayout startContainer;

    @NonNull
    public final KeyValueBindingBase startChange;

    @NonNull
    public final KeyValueBindingBase startPercent;

    @NonNull
    public final KeyValueBindingBase endChange;

    @NonNull
    public final KeyValueBindingBase endPercent;

    /**
     * Parameters map one to one onto the fields in the same order. A subclass must pass views in
     * exactly this order, because neighbouring parameters such as currentChange and currentPercent
     * share a type, so a swap would still compile.
     */
    public ZaldaVoBinding(Object bindingComponent, View root
            , int localFieldCount
            , View rootView
            , ImageView icon
            , TextView title
            , TitleSubtitleBindingBase currentValue
            , LinearLayout currentContainer
            , KeyValueBindingBase currentChange
            , KeyValueBindingBase currentPercent
            , Spinner periodSpinner
            , TitleSubtitleBindingBase previousValue
            , LinearLayout previousContainer
            , TitleSubtitleBindingBase benchmarkValue
            , LinearLayout benchmarkContainer
            , LinearLayout footerContainer
            , KeyValueBindingBase benchmarkChange
            , KeyValueBindingBase benchmarkPercent
            , TitleSubtitleBindingBase startValue
            , LinearLayout startContainer
            , KeyValueBindingBase startChange
            , KeyValueBindingBase startPercent
            , KeyValueBindingBase endChange
            , KeyValueBindingBase endPercent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.currentValue = currentValue;
        this.currentContainer = currentContainer;
        this.currentChange = currentChange;
        this.currentPercent = currentPercent;
        this.periodSpinner = periodSpinner;
        this.previousValue = previousValue;
        this.previousContainer = previousContainer;
        this.benchmarkValue = benchmarkValue;
        this.benchmarkContainer = benchmarkContainer;
        this.footerContainer = footerContainer;
        this.benchmarkChange = benchmarkChange;
        this.benchmarkPercent = benchmarkPercent;
        this.startValue = startValue;
        this.startContainer = startContainer;
        this.startChange = startChange;
        this.startPercent = startPercent;
        this.endChange = endChange;
        this.endPercent = endPercent;
    }

    /**
     * Abstract: how the item is stored and what the change triggers are left to subclasses.
     */
    public abstract void setCurrentItem(PerformanceItem vm);

    public abstract void setComparisonItem(PerformanceItem vm);

    @NonNull
    public static ZaldaVoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZaldaVoBinding inflate(@NonNull LayoutInflater inflater
            , Object bindingComponent) {
        // The root is not attached to a parent, so the caller must place it in its hierarchy.
        return ViewDataBinding.inflateInternal(inflater
                , R.layout.fragment_performance_details
                , null
                , false
                , bindingComponent
        );
    }
}
