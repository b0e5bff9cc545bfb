/*
 * Declares the abstract binding for the portfolios screen layout: a coordinator, a pager, a tab
 * strip, an inline notification and two included bindings, plus three boolean variables that a
 * concrete subclass turns into view visibility when it runs its bindings. Callers get an instance
 * through the static inflate methods, which inflate the fragment_portfolios layout through the
 * data-binding library.
 */
package portfolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.text.FragmentNotificationScreenBinding;
import com.calrinor.mobi.emerald.widgets.notification.EmeraldInlineNotification;
import com.google.android.material.tabs.TabLayout;
import com.priletia.feature.galbevex.R;

public abstract class FragmentPortfoliosBinding extends ViewDataBinding {
    /**
     * The setters store into these fields, and the subclass reads them only when it executes its
     * bindings, so assigning a field directly does not schedule a rebind.
     */
    public boolean showSkeletonHeader;
    public boolean showFrame;
    public boolean showTabs;
    @NonNull
    public final FragmentNotificationScreenBinding includedPortfolioBinding;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final EmeraldInlineNotification notificationView;
    @NonNull
    public final PortfolioItemBinding includedNotificationBinding;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the views come from
     * the slots of the inflated layout.
     */
    public FragmentPortfoliosBinding( Object component,  View layout, int localFieldCount, FragmentNotificationScreenBinding binding, CoordinatorLayout root, ViewPager2 view, EmeraldInlineNotification divider, PortfolioItemBinding item, TabLayout tabs) {
        super(component, layout, localFieldCount);
        this.includedPortfolioBinding = binding;
        this.coordinatorLayout = root;
        this.viewPager = view;
        this.notificationView = divider;
        this.includedNotificationBinding = item;
        this.tabLayout = tabs;
    }

    /**
     * The implementation shown stores the value, marks its dirty bit and requests a rebind.
     */
    public abstract void setShowFrame(boolean _show);
    public abstract void setShowSkeletonHeader(boolean _show);
    public abstract void setShowTabs(boolean _show);

    @NonNull
    public static FragmentPortfoliosBinding inflate( @NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPortfoliosBinding inflate( @NonNull LayoutInflater inflater,  ViewGroup parent, boolean attach) {
        return inflateWithComponent(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPortfoliosBinding inflateWithComponent( @NonNull LayoutInflater inflater, ViewGroup parent, boolean attach, Object component) {
        return  ViewDataBinding.inflateInternal(inflater, R.layout.fragment_portfolios, parent, attach, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPortfoliosBinding inflateWithComponent( @NonNull LayoutInflater inflater, Object component) {
        return  ViewDataBinding.inflateInternal(inflater, R.layout.fragment_portfolios, null, false, component);
    }
}
