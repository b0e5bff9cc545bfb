/*
 * Gives typed access to the views of the bottom banner layout: a close icon, an icon, description
 * and link texts, and the root ConstraintLayout. A subclass passes these views to the constructor,
 * which stores them in final fields. Callers get an instance from inflate, which inflates
 * ResourceIds.layout.postbox_bottom_banner through the data binding library and casts the result.
 * The three-argument form uses the library's default binding component.
 */
package app.databinding.postbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.feature.dalvidor.ResourceIds;

public abstract class PostboxBottomBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerClose;
    @NonNull
    public final TextView bannerDescription;
    @NonNull
    public final ImageView bannerIcon;
    @NonNull
    public final TextView bannerLink;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores the views in the order they are passed. bannerClose and bannerIcon are both
     * ImageViews, and description and link are both TextViews, so swapping two arguments in the
     * subclass still compiles but wires the wrong views.
     */
    public PostboxBottomBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bannerClose
            , TextView bannerDescription
            , ImageView bannerIcon
            , TextView bannerLink
            , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerClose = bannerClose;
        this.bannerDescription = bannerDescription;
        this.bannerIcon = bannerIcon;
        this.bannerLink = bannerLink;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static PostboxBottomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostboxBottomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // The cast works only while the data binding library builds this layout as a
        // PostboxBottomBannerBinding. Otherwise it throws ClassCastException here.
        return (PostboxBottomBannerBinding) inflateInternal(inflater, ResourceIds.layout.postbox_bottom_banner, parent, attachToParent, _bindingComponent);
    }
}
