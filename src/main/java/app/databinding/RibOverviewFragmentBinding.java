/*
 * Abstract binding for the rib_overview_fragment layout. It combines three included bindings (a
 * toolbar, a page header and a footer) with a FrameLayout content area and a
 * FragmentContainerView, plus a LoadState variable set through the abstract setViewModel.
 * Inflation goes through ViewDataBinding.inflateInternal without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.priletia.app.AppResources;

import app.text.CommonNodataItemBinding;
import app.text.FragmentNotificationScreenBinding;
import state.LoadState;

public abstract class RibOverviewFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * Included layouts are held as their own binding objects, so their views are reached through
     * these fields.
     */
    @NonNull
    public final AnimatedSkeletonBinding2 toolbarInclude;
    @NonNull
    public final FragmentNotificationScreenBinding footer;
    @NonNull
    public final CommonNodataItemBinding pageHeader;

    public LoadState viewModel;

    /**
     * The three include bindings and two views arrive in an order unlike the field order. Each has
     * a distinct type, so a swapped argument fails to compile.
     */
    public RibOverviewFragmentBinding(Object bindingComponent, View root, int localFieldCount
         , AnimatedSkeletonBinding2 toolbarInclude
         , CommonNodataItemBinding pageHeader
         , FrameLayout contentFrame
         , FragmentNotificationScreenBinding footer
         , FragmentContainerView fragmentContainer
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.toolbarInclude = toolbarInclude;
        this.pageHeader = pageHeader;
        this.contentFrame = contentFrame;
        this.footer = footer;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(LoadState viewModel);

    @NonNull
    public static RibOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the caller must attach the returned
        // root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RibOverviewFragmentBinding inflate(
        @NonNull LayoutInflater inflater, Object component
    ) {
        return (RibOverviewFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(
            inflater
            , AppResources.layout.rib_overview_fragment
            , null
            , false, component
        );
    }

}
