/*
 * Holds the views of a success screen (an animation, a close button, a title and a subtitle) and
 * inflates the fragment_oob_success layout into it. Both inflate methods use a null parent without
 * attaching, so the caller must place the returned root view itself. The one-argument inflate
 * supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priletia.app.AppResources;

public abstract class WebLoginSuccessBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public WebLoginSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, Button closeButton, TextView subtitleView,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.closeButton = closeButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    public static WebLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned on its own and
        // the caller adds it to a hierarchy.
        return (WebLoginSuccessBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.fragment_oob_success, null, false, bindingComponent);
    }
}
