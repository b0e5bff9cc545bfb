/*
 * Gives typed access to the views of the postbox select screen layout: an app bar with a
 * collapsing toolbar layout and a Toolbar, a RecyclerView for the selection list, a warning row
 * with text and an info button, a progress indicator, a bottom navigation bar and a grey bottom
 * border. A subclass passes these views to the constructor, which keeps them in non-null final
 * fields. inflate creates the binding from ResourceIds.layout.fragment_postbox_select_screen
 * through the data binding library, and the shorter overload supplies the default binding
 * component.
 */
package app.databinding.postbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priletia.feature.dalvidor.ResourceIds;

public abstract class PostboxSelectScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ImageButton btnInfo;
    @NonNull
    public final ProgressBar progressCircular;
    @NonNull
    public final RelativeLayout rlWarning;
    @NonNull
    public final RecyclerView rvSelectList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvWarning;
    @NonNull
    public final View viewGreyBorderBottom;

    /**
     * Fields are assigned in the order received. The subclass picks each argument by slot from its
     * mapped array, so this parameter list and the subclass's argument list must change together,
     * or views end up in the wrong fields.
     */
    public PostboxSelectScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , BottomNavigationView bottomNavigation
            , ImageButton btnInfo
            , ProgressBar progressCircular
            , RelativeLayout rlWarning
            , RecyclerView rvSelectList
            , Toolbar toolbar
            , CollapsingToolbarLayout toolbarLayout
            , TextView tvWarning
            , View viewGreyBorderBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomNavigation = bottomNavigation;
        this.btnInfo = btnInfo;
        this.progressCircular = progressCircular;
        this.rlWarning = rlWarning;
        this.rvSelectList = rvSelectList;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvWarning = tvWarning;
        this.viewGreyBorderBottom = viewGreyBorderBottom;
    }

    @NonNull
    public static PostboxSelectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostboxSelectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // The deprecated overload takes an explicit binding component. The cast fails with
        // ClassCastException if the layout does not map to a PostboxSelectScreenBinding subclass.
        return (PostboxSelectScreenBinding) inflateInternal(inflater, ResourceIds.layout.fragment_postbox_select_screen, parent, attachToParent, _bindingComponent);
    }
}
