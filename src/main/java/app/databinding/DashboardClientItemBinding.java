/*
 * Holds the title view of a dashboard client item plus two plain fields, selected and clientName,
 * which concrete subclasses handle through the abstract setters. inflate() passes the default
 * component to inflateWithComponent(). That method inflates the client item layout into an
 * optional parent and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletia.app.AppResources;

abstract public class DashboardClientItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleView;
	/**
	 * Public and mutable, so writing these directly skips the abstract setters below.
	 */
	public boolean selected;
    public String clientName;

    public DashboardClientItemBinding(Object component, View root, int localFieldCount,
            TextView titleView) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
    }


    public abstract void setClientName(String userList);


    public abstract void setSelected(boolean selected);

    @NonNull
    public static DashboardClientItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardClientItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object component) {
        // If the layout's binding class is not this type or a subclass, the cast throws
        // ClassCastException.
        return (DashboardClientItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.dashboard_client_item, root, attachToRoot, component);
    }
}
