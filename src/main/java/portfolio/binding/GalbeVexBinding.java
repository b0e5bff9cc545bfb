/*
 * An abstract data binding for a portfolio overview layout, holding one final reference per view
 * or included-layout binding and four public bound variables. A static factory inflates the layout
 * resource through `ViewDataBinding.inflateInternal` and casts the result to this type. `inflate`
 * reaches that factory with the default binding component, so both entry points share one
 * inflation path. The constructor only stores the views it is given, and the four variable setters
 * are abstract, so a subclass decides how a change to amount, state, sorting flag or view model
 * reaches the views.
 */
package portfolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.investments.binding.BaseGraphBinding;
import app.investments.binding.SkeletonBinding;
import app.investments.binding.TitleValueBindingBase;
import app.investments.portfolio.Portfolio;
import app.text.CommonNodataItemBinding;
import app.text.InfoBannerBinding;
import com.calrinor.mobi.emerald.widgets.title.EmeraldTitle;
import com.priletia.feature.galbevex.GalbeVexResources;
import com.priletia.shared.investments.ui.transactionbanner.TransactionBanner;
import com.priletia.shared.models.formatter.Amount;
import portfolio4.GalbeVexViewModel;

/**
 * The class is abstract and declares no binding logic of its own, so instances come only from a
 * subclass that implements the four setters.
 */
public abstract class GalbeVexBinding extends androidx.databinding.ViewDataBinding {
    @Deprecated
    @NonNull
    public static GalbeVexBinding inflateWithComponent(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root stands alone and
        // the caller must add it to a hierarchy; the cast holds only if this layout's binding
        // class extends this type.
        return (GalbeVexBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(inflater, GalbeVexResources.layout.fragment_portfolio_overview, null, false
                    , bindingComponent
                );
    }

    /**
     * Each view arrives already resolved; the constructor stores the references as given and makes
     * no checks, so a null argument would break the non-null contract of the fields.
     */
    public GalbeVexBinding(Object bindingComponent, View root, int localFieldCount
        , EmeraldTitle titleView
        , RecyclerView positionList
        , View headerDivider
        , ComposeView composeView
        , ImageView infoIcon
        , BaseGraphBinding sortingFilter
        , InfoBannerBinding summaryItem
        , CommonNodataItemBinding accountItem
        , ConstraintLayout summaryLayout
        , TextView summaryLabel
        , LinearLayout actionsContainer
        , ImageView arrowIcon
        , TitleValueBindingBase headerSection
        , ConstraintLayout contentLayout
        , TextView valueText
        , TextView subtitleText
        , TransactionBanner transactionBanner
        , TextView bannerText
        , View dividerView
        , SkeletonBinding emptyState
        , TextView footerText
        , TextView footerValue
        , ImageView footerIcon
        , TextView errorText
     ) {
        // localFieldCount tells the base class how many observable slots to track for change
        // notifications, and Java requires this call to come before any field assignment.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.positionList = positionList;
        this.headerDivider = headerDivider;
        this.composeView = composeView;
        this.infoIcon = infoIcon;
        this.sortingFilter = sortingFilter;
        this.summaryItem = summaryItem;
        this.accountItem = accountItem;
        this.summaryLayout = summaryLayout;
        this.summaryLabel = summaryLabel;
        this.actionsContainer = actionsContainer;
        this.arrowIcon = arrowIcon;
        this.headerSection = headerSection;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.transactionBanner = transactionBanner;
        this.bannerText = bannerText;
        this.dividerView = dividerView;
        this.emptyState = emptyState;
        this.footerText = footerText;
        this.footerValue = footerValue;
        this.footerIcon = footerIcon;
        this.errorText = errorText;
    }

    /**
     * These four fields back the bound variables; they are public and mutable, but code is
     * expected to change them through the setters so the subclass can schedule a rebind.
     */
    public Amount totalAmount;
    public Portfolio overviewState;
    public boolean sortingEnabled;
    public GalbeVexViewModel viewModel;

    /**
     * Each setter is abstract because storing the value and marking the binding dirty is left to
     * the implementing class.
     */
    public abstract void setTotalAmount(Amount totalAmount);
    public abstract void setOverviewState(Portfolio overviewState);
    public abstract void setSortingEnabled(boolean sortingEnabled);
    public abstract void setViewModel(GalbeVexViewModel viewModel);

    /**
     * The view fields are final and set once in the constructor, so they hold the same view
     * objects for the life of the binding.
     */
    @NonNull
    public final EmeraldTitle titleView;
    @NonNull
    public final RecyclerView positionList;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ImageView infoIcon;
    /**
     * sortingFilter, summaryItem, accountItem, headerSection and emptyState hold bindings of
     * included layouts rather than plain views, so their own views are reached through those
     * bindings.
     */
    @NonNull
    public final BaseGraphBinding sortingFilter;
    @NonNull
    public final InfoBannerBinding summaryItem;
    @NonNull
    public final CommonNodataItemBinding accountItem;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final TextView summaryLabel;
    @NonNull
    public final LinearLayout actionsContainer;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TitleValueBindingBase headerSection;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TransactionBanner transactionBanner;
    @NonNull
    public final TextView bannerText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final SkeletonBinding emptyState;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView footerValue;
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final TextView errorText;
    /**
     * Not deprecated, but it goes through the deprecated inflateWithComponent, using the component
     * from androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static GalbeVexBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegating here means both factories inflate the same layout; only the component
        // differs, taken from `DataBindingUtil`'s default.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
