/*
 * Holds typed references to the phone-number confirmation screen's views, together with a nested
 * binding for its toolbar. The views are a phone input and its layout, hint and error texts,
 * confirm and back buttons, two dividers and a loading spinner. The screen is inflated through
 * inflate(LayoutInflater), which supplies the default component to inflateWithComponent(). That
 * path always inflates with no parent and without attaching, so the caller must add the returned
 * root to a container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.PrimaryButton;

abstract public class ConfirmPhoneNumberBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final PrimaryButton confirmButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ImageButton backButton;
    /**
     * The binding of an included layout rather than a view; the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final ProgressBarBaseBinding toolbar;
    @NonNull
    public final FullPageSpinner loadingSpinner;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout phoneInputLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;

    /**
     * Each argument is stored unchanged in its final field. Several arguments share a type, such
     * as the two Views and the three TextViews, so a subclass that passes them out of order still
     * compiles but binds the wrong views.
     */
    public ConfirmPhoneNumberBinding(Object component, View root, int localFieldCount,
            PrimaryButton confirmButton, TextView messageText, LinearLayout buttonsLayout,
            View dividerTop, View dividerBottom, ImageButton backButton,
            ProgressBarBaseBinding toolbar, FullPageSpinner loadingSpinner,
            TextInputEditText phoneInput, TextInputLayout phoneInputLayout, TextView hintText,
            TextView errorText) {
        super(component, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.buttonsLayout = buttonsLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.loadingSpinner = loadingSpinner;
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    @NonNull
    public static ConfirmPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmPhoneNumberBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because the parent is null and attachToRoot is false, no layout params from a container
        // are applied. The result is cast to this type, so the layout's binding must extend it.
        return (ConfirmPhoneNumberBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_confirm_phone_number, null, false, component);
    }

}
