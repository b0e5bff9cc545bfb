/*
 * Holds a row's five bound values and its label, description and filter text views. It also
 * declares the setters through which a concrete binding stores each value and schedules its
 * rebind.
 */
package app.investments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * These flags are boxed Booleans, so each may be null as well as true or false.
     */
    public Boolean selected;
    public Boolean expanded;
    public String description;
    public String label;
    public Boolean visible;
    // views
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView descriptionView;
    /** The row's summary text (the screens show the chosen dates there), under the id filter_text. */
    @NonNull
    public final TextView filterText;

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.descriptionView = descriptionView;
        // Unlike the two views passed in, filterText is looked up by id under the root while the
        // object is built.
        this.filterText = _root.findViewById(com.priletia.core.resources.R.id.filter_text);
    }

    public abstract void setVisible(@Nullable Boolean Visible);

    public abstract void setExpanded(@Nullable Boolean Expanded);

    public abstract void setLabel(@Nullable String Label);

    public abstract void setDescription(@Nullable String Description);

    public abstract void setSelected(@Nullable Boolean Selected);
}
