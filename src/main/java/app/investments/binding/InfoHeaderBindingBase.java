/*
 * Holds the two bound values and the icon and text views for the header. It also declares the
 * setters through which a concrete binding stores a value and schedules its rebind.
 */
package app.investments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class InfoHeaderBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * executeBindings() reads these fields, but assigning them directly marks no dirty bit, so the
     * views stay unchanged until some other change triggers a pass.
     */
    public boolean infoIcon;
    public String headerText;
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView headerTextView;

    public InfoHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView headerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.headerTextView = headerTextView;
    }

    public abstract void setInfoIcon(boolean InfoIcon);

    public abstract void setHeaderText(@Nullable String HeaderText);
}
