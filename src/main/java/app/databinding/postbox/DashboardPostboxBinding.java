/*
 * Abstract data binding for the postbox dashboard fragment layout. It holds the back and next
 * buttons, three tab containers, a filter banner, a search field and its container, a tab layout,
 * a title text and a divider as final view fields. The constructor only forwards the component,
 * root and local field count to ViewDataBinding and stores each view. Inflation goes through the
 * static inflate methods, which rely on ViewDataBinding.inflateInternal to build the view tree and
 * return the matching binding.
 */
package app.databinding.postbox;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.tabs.TabLayout;
import com.priletia.feature.dalvidor.R;
import com.priletia.dalvidor.view.customviews.PostboxCustomBannerTile;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardPostboxBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final FrameLayout tabContainer1;

    @NonNull
    public final FrameLayout tabContainer2;

    @NonNull
    public final FrameLayout tabContainer3;

    @NonNull
    public final PostboxCustomBannerTile filterBanner;

    @NonNull
    public final AppCompatEditText searchView;

    @NonNull
    public final FrameLayout searchViewContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    public DashboardPostboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backButton, Button nextButton, FrameLayout tabContainer1,
            FrameLayout tabContainer2, FrameLayout tabContainer3,
            PostboxCustomBannerTile filterBanner, AppCompatEditText searchView,
            FrameLayout searchViewContainer, TabLayout tabLayout, TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.tabContainer1 = tabContainer1;
        this.tabContainer2 = tabContainer2;
        this.tabContainer3 = tabContainer3;
        this.filterBanner = filterBanner;
        this.searchView = searchView;
        this.searchViewContainer = searchViewContainer;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.divider = divider;
    }
    @NonNull
    public static DashboardPostboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default binding component from DataBindingUtil and forwards to the overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardPostboxBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container itself. The cast assumes the layout produces this binding type.
        return (DashboardPostboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_postbox, null, false, component);
    }
}
