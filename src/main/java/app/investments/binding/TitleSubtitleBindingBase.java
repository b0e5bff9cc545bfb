/*
 * Holds the title and subtitle strings with their two text views. It also declares the setters
 * through which a concrete binding stores each string and schedules its rebind.
 */
package app.investments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TitleSubtitleBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * executeBindings() reads these fields, but assigning them directly marks no dirty bit.
     */
    public String subTitle;
    public String title;
    // views
    @NonNull
    public final TextView subTitleView;
    @NonNull
    public final TextView titleView;

    public TitleSubtitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView subTitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitleView = subTitleView;
        this.titleView = titleView;
    }

    public abstract void setSubTitle(@Nullable String SubTitle);

    public abstract void setTitle(@Nullable String Title);
}
