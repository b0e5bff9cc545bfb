/*
 * Gives typed access to the views of the postbox filter screen layout: an app bar with a
 * MaterialToolbar, a RecyclerView, an apply button with a divider above it, and a
 * ConstraintLayout. A subclass passes these views to the constructor, which stores them. inflate
 * creates the binding from ResourceIds.layout.fragment_postbox_filter_main through the data
 * binding library and casts it. The three-argument overload uses the default binding component.
 */
package app.databinding.postbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.priletia.feature.dalvidor.ResourceIds;

public abstract class PostboxFilterMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button btnApply;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final View viewDividerApply;

    /**
     * Assigns the fields in parameter order. The subclass picks each argument from its mapped
     * slot, so a change to either parameter list must be made on both sides.
     */
    public PostboxFilterMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , Button btnApply
            , ConstraintLayout constraintLayout
            , RecyclerView recyclerView
            , MaterialToolbar toolbar
            , View viewDividerApply
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnApply = btnApply;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.viewDividerApply = viewDividerApply;
    }

    @NonNull
    public static PostboxFilterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostboxFilterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // Returns null only if inflateInternal does. Otherwise the cast to this type throws
        // ClassCastException when the layout maps to another binding class.
        return (PostboxFilterMainBinding) inflateInternal(inflater, ResourceIds.layout.fragment_postbox_filter_main, parent, attachToParent, _bindingComponent);
    }
}
