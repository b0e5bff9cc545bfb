/*
 * Declares the abstract binding for a tabbed payment screen made of a TabLayout and a ViewPager2.
 * inflate fills in the default binding component and inflates through
 * ViewDataBinding.inflateInternal using the fragment_creditor_account_list layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priletia.app.AppResources;

public abstract class PaymentTabsBaseBinding extends ViewDataBinding{

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public PaymentTabsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     TabLayout tabLayout, ViewPager2 paymentViewPager) {

        super(bindingComponent, root, localFieldCount);

        this.tabLayout = tabLayout;
        // viewPager is filled from the paymentViewPager parameter.
        this.viewPager = paymentViewPager;
    }

    @NonNull
    public static PaymentTabsBaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {

        // Uses the default DataBindingComponent, which is null when none is set.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentTabsBaseBinding inflateInternal(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {

        // The layout inflated here is fragment_creditor_account_list; whichever binding is
        // registered for it is returned and cast to this type.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_creditor_account_list, root, attachToRoot, component);
    }

}
