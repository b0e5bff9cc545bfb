/*
 * Declares fourteen view fields for the fragment_activation_code layout, one of them a nested
 * ProgressBarBaseBinding for an included layout. The constructor only stores views passed in a
 * fixed order. Inflate builds the layout with no parent, leaving mapping and execution to a
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.PrimaryButton;

public abstract class FragmentActivationCodeBinding
extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PrimaryButton activateButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final ImageButton cameraButton;
    /**
     * This is a nested binding, not a view. FragmentActivationCodeBindingImpl forwards its
     * lifecycle owner, invalidation and execution to it.
     */
    @NonNull
    public final ProgressBarBaseBinding progressBinding;
    @NonNull
    public final FullPageSpinner loadingSpinner;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final TextInputLayout codeInputLayout;
    @NonNull
    public final TextView footerText;

    /**
     * Views are matched only by position after the int count. Four parameters are TextView and
     * three are plain View, so swapping two of the same type still compiles and puts a field on
     * the wrong view.
     */
    public FragmentActivationCodeBinding(Object object, View view, int n, TextView textView, PrimaryButton primaryButton, TextView textView2, LinearLayout linearLayout, View view2, View view3, View view4, TextInputEditText textInputEditText, ImageButton imageButton, ProgressBarBaseBinding progressBarBaseBinding, FullPageSpinner fullPageSpinner, TextView textView3, TextInputLayout textInputLayout, TextView textView4) {
        super(object, view, n);
        this.titleText = textView;
        this.activateButton = primaryButton;
        this.subtitleText = textView2;
        this.contentLayout = linearLayout;
        this.dividerOne = view2;
        this.dividerTwo = view3;
        this.dividerThree = view4;
        this.codeInput = textInputEditText;
        this.cameraButton = imageButton;
        this.progressBinding = progressBarBaseBinding;
        this.loadingSpinner = fullPageSpinner;
        this.helperText = textView3;
        this.codeInputLayout = textInputLayout;
        this.footerText = textView4;
    }

    @NonNull
    public static FragmentActivationCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return FragmentActivationCodeBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentActivationCodeBinding inflate(@NonNull LayoutInflater layoutInflater, Object object) {
        // The null parent requires attachToParent to be false, as passed here.
        return ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.fragment_activation_code, null, false, object);
    }
}
