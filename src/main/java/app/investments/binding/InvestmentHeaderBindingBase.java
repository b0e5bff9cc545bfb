/*
 * Holds the title and subtitle strings and the header's image and text views. It also declares the
 * two setters through which a concrete binding stores a value and schedules its rebind.
 */
package app.investments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class InvestmentHeaderBindingBase extends androidx.databinding.ViewDataBinding {

    public String subTitle;
    public String title;
    // views
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView subTitleView;
    @NonNull
    public final TextView titleView;

    /**
     * The constructor only stores the views; it sets no values and requests no rebind.
     */
    public InvestmentHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerImage, TextView subTitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
    }

    public abstract void setSubTitle(@Nullable String SubTitle);

    public abstract void setTitle(@Nullable String Title);
}
