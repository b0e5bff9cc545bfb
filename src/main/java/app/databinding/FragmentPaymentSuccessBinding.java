/*
 * Abstract binding for the payment success screen. It holds final references to a background view,
 * a Lottie success animation, done and share MaterialButtons, and title and message texts.
 * Inflation goes through ViewDataBinding.inflateInternal with the fragment_payment_success layout,
 * and no variables are declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.priletia.app.AppResources;

public abstract class FragmentPaymentSuccessBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton doneButton;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final View rootBackground;
    @NonNull
    public final MaterialButton shareButton;
    @NonNull
    public final LottieAnimationView successAnimation;
    @NonNull
    public final AppCompatTextView titleText;


    /**
     * Views are passed in an order different from the field order. doneButton and shareButton
     * share a type, as do titleText and messageText, so swapping either pair compiles but binds
     * the wrong views.
     */
    public FragmentPaymentSuccessBinding(Object bindingComponent, View root, int localFieldCount
         , View rootBackground
         , LottieAnimationView successAnimation
         , MaterialButton doneButton
         , MaterialButton shareButton
         , AppCompatTextView titleText
         , AppCompatTextView messageText
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.rootBackground = rootBackground;
        this.successAnimation = successAnimation;
        this.doneButton = doneButton;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentSuccessBinding inflate(
        @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component
    ) {
        // root supplies the layout params for the inflated view and, when attachToRoot is true,
        // also receives it as a child. The cast throws ClassCastException if the layout's binding
        // is of another type.
        return (FragmentPaymentSuccessBinding) androidx.databinding.ViewDataBinding.inflateInternal(
            inflater
            , AppResources.layout.fragment_payment_success
            , root
            , attachToRoot, component
        );
    }

}
