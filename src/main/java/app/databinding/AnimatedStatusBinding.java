/*
 * Holds the animation view, title, subtitle and root layout of a status screen, together with the
 * icon drawable, title and subtitle values shown in them. The subclass implements the three
 * setters, which store a value and schedule a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedStatusBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Read by the binding pass and applied as the animation view's image drawable.
     */
    public Drawable mIconDrawable;

    public AnimatedStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, TextView titleView, TextView subtitleView,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }

    public abstract void setIconDrawable(Drawable iconDrawable);

    public String mTitle;

    public abstract void setTitle(String title);

    public String mSubtitle;

    public abstract void setSubtitle(String subtitle);
}
