/*
 * Abstract binding for the OOB web login screen, holding eleven fixed views: title and not-you
 * texts, next and reject buttons, three icons, two dividers, a user query layout and a full-page
 * spinner. It declares no bound variables, so the caller sets all content and click handling on
 * these fields. Both inflate methods inflate with no parent and without attaching.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for {@code fragment_oob_web_login}, implemented by {@link OobWebLoginBindingImpl}.
 */
public abstract class OobWebLoginBinding extends ViewDataBinding{
    @NonNull
    public final android.widget.TextView notYouText;
    @NonNull
    public final android.widget.Button nextButton;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userQueryLayout;
    @NonNull
    public final ImageView laptopIcon;
    @NonNull
    public final android.widget.Button rejectButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final com.priletia.app.ui.view.FullPageSpinner spinner;
    @NonNull
    public final View dividerStart;
    @NonNull
    public final View dividerEnd;
    
    /**
     * Buttons come first and dividerEnd comes before dividerStart. The subclass must pass its
     * array slots in exactly this order, or views land in the wrong fields.
     */
    public OobWebLoginBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button rejectButton
        , android.widget.Button nextButton
        , androidx.constraintlayout.widget.ConstraintLayout userQueryLayout
        , View dividerEnd
        , View dividerStart
        , ImageView arrowIcon
        , ImageView laptopIcon
        , ImageView lockIcon
        , com.priletia.app.ui.view.FullPageSpinner spinner
        , android.widget.TextView titleText
        , android.widget.TextView notYouText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rejectButton = rejectButton;
        this.nextButton = nextButton;
        this.userQueryLayout = userQueryLayout;
        this.dividerStart = dividerStart;
        this.dividerEnd = dividerEnd;
        this.arrowIcon = arrowIcon;
        this.laptopIcon = laptopIcon;
        this.lockIcon = lockIcon;
        this.spinner = spinner;
        this.titleText = titleText;
        this.notYouText = notYouText;
    }
    /**
     * Inflates without a parent and unattached, so the caller adds the root view to its container
     * or uses it as content.
     */
    @NonNull
    public static app.databinding.OobWebLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static app.databinding.OobWebLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, java.lang.Object _bindingComponent) { 
        // With a null root and attach set to false, the root element's layout parameters are not
        // applied until the view is given a parent.
        return (app.databinding.OobWebLoginBinding)inflateInternal(inflater, com.priletia.app.AppResources.layout.fragment_oob_web_login, null, false,_bindingComponent);
    }
}
