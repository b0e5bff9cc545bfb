/*
 * Holds a tab layout and a ViewPager2 for the payment creditor account screen. inflate() supplies
 * the default component to inflateWithComponent(). That method inflates the layout into an
 * optional parent and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priletia.app.AppResources;

abstract public class PaymentCreditorAccountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 pager;

    /**
     * Both views are stored as given, and localFieldCount goes to the base class unchanged.
     */
    public PaymentCreditorAccountBinding(Object component, View root, int localFieldCount,
            TabLayout tabLayout, ViewPager2 pager) {
        super(component, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @NonNull
    public static PaymentCreditorAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentCreditorAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // If the layout's binding is not this type or a subclass, the cast throws
        // ClassCastException.
        return (PaymentCreditorAccountBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.payment_creditor_account_layout, root, attachToRoot, component);
    }

}
