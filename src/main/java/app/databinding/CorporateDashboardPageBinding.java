/*
 * Binding for fragment_corporate_dashboard_page that holds an ImageView, a Guideline, and title
 * and subtitle TextViews. Both inflate methods always pass null as the parent and false for
 * attaching to androidx.databinding.ViewDataBinding.inflateInternal. The returned root therefore
 * has no parent, and the caller must add it to a container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.priletia.app.R;

public abstract class CorporateDashboardPageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView dashboardImage;
    @NonNull
    public final Guideline dashboardGuideline;
    @NonNull
    public final TextView dashboardTitle;
    @NonNull
    public final TextView dashboardSubtitle;

    public CorporateDashboardPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView dashboardImage
        , Guideline dashboardGuideline
        , TextView dashboardTitle
        , TextView dashboardSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardImage = dashboardImage;
        this.dashboardGuideline = dashboardGuideline;
        this.dashboardTitle = dashboardTitle;
        this.dashboardSubtitle = dashboardSubtitle;
    }

    /**
     * Takes only an inflater and forwards it with the default component from
     * androidx.databinding.DataBindingUtil. There is no overload that accepts a parent.
     */
    @NonNull
    public static CorporateDashboardPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CorporateDashboardPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if androidx.databinding.ViewDataBinding.inflateInternal returns another binding type.
        return (CorporateDashboardPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_corporate_dashboard_page, null, false, bindingComponent);
    }

}
