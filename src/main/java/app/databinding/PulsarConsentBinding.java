/*
 * Holds the views of a consent screen together with a nested toolbar binding. The views are a
 * consent check button, submit and close buttons, description text, content and footer layouts,
 * two dividers and a loading spinner. inflate(LayoutInflater) passes the default component to
 * inflateWithComponent(), which always inflates without a parent and without attaching. The caller
 * must therefore add the returned root to a container and use it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.CheckButton;
import com.priletia.app.ui.view.button.PrimaryButton;

abstract public class PulsarConsentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final PrimaryButton submitButton;
    @NonNull
    public final CheckButton consentCheck;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageButton closeButton;
    /**
     * The binding of an included layout rather than a view.
     */
    @NonNull
    public final ProgressBarBaseBinding toolbar;
    @NonNull
    public final FullPageSpinner loadingSpinner;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    /**
     * Ten references are stored as given. Several share a type (two LinearLayouts and two Views),
     * so a subclass that passes them out of order still compiles but binds the wrong views.
     */
    public PulsarConsentBinding(Object component, View root, int localFieldCount,
            PrimaryButton submitButton, CheckButton consentCheck, LinearLayout contentLayout,
            ImageButton closeButton, ProgressBarBaseBinding toolbar, FullPageSpinner loadingSpinner,
            TextView descriptionText, LinearLayout footerLayout, View dividerTop,
            View dividerBottom) {
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.consentCheck = consentCheck;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
        this.loadingSpinner = loadingSpinner;
        this.descriptionText = descriptionText;
        this.footerLayout = footerLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static PulsarConsentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PulsarConsentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller decides where the root goes.
        return (PulsarConsentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_pulsar_consent, null, false, component);
    }

}
