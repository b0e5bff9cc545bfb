/*
 * Declares the abstract binding for the dashboard investment item: the included header binding,
 * the root, two frames, the investment list and a text view, plus three bound values. Subclasses
 * implement the three setters. inflate fills in the default binding component and inflates the
 * dashboard investment item layout through ViewDataBinding.inflateInternal, which returns the
 * binding registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;
import com.priletia.shared.investments.model.Investment;

public abstract class DashboardInvestmentItemBinding extends ViewDataBinding {

    @NonNull
    public final InfoItemBinding headerBinding;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final RecyclerView investmentList;

    @NonNull
    public final TextView titleText;

    /**
     * Writing these fields directly bypasses the setters declared below.
     */
    public boolean expanded;
    public boolean showProgress;
    public Investment investment;

    public DashboardInvestmentItemBinding(Object bindingComponent, View root, int localFieldCount,
                                             InfoItemBinding headerBinding, ConstraintLayout rootLayout,
                                             FrameLayout topFrame, FrameLayout bottomFrame,
                                             RecyclerView investmentList,
                                             TextView modifiedTime) {

        super(bindingComponent, root, localFieldCount);

        this.headerBinding = headerBinding;
        this.rootLayout = rootLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.investmentList = investmentList;
        // titleText is filled from the modifiedTime parameter.
        this.titleText = modifiedTime;
    }

    @NonNull
    public static DashboardInvestmentItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot)  {

        // Uses the default DataBindingComponent, which is null unless one has been set through
        // DataBindingUtil.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardInvestmentItemBinding inflateInternal(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {

        // root and attachToRoot go straight to the inflater, and the result is cast to this type
        // through the generic return of ViewDataBinding.inflateInternal.
        return ViewDataBinding.inflateInternal(
                inflater,
                AppResources.layout.dashboard_investment_item,
                root,
                attachToRoot,
                component
        );
    }


    /**
     * Implemented by a subclass; these three setters are the only way this type declares for
     * changing the bound values.
     */
    public abstract void setExpanded(boolean expanded);

    public abstract void setInvestment(@Nullable Investment investment);

    public abstract void setShowProgress(boolean showProgress);

}
