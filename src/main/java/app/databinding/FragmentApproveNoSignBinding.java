/*
 * Abstract binding for the fragment_approve_no_sign screen. It holds final references to the
 * cancel and confirm buttons, the title, message, detail and footer texts, two divider views, a
 * full-page spinner, a scroll view and a content ConstraintLayout. It declares no variables, and
 * inflate creates the concrete binding through ViewDataBinding.inflateInternal without a parent
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;

public abstract class FragmentApproveNoSignBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final FullPageSpinner fullPageSpinner;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView footerText;


    /**
     * The parameter order differs from the field order: titleText comes second, and messageText
     * comes before detailText. Calls must follow this order, because several parameters share the
     * types TextView, View and Button, so a swap still compiles.
     */
    public FragmentApproveNoSignBinding(Object bindingComponent, View root, int localFieldCount
         , Button cancelButton
         , TextView titleText
         , Button confirmButton
         , View topDivider
         , View bottomDivider
         , FullPageSpinner fullPageSpinner
         , ScrollView scrollView
         , ConstraintLayout contentLayout
         , TextView messageText
         , TextView detailText
         , TextView footerText
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.fullPageSpinner = fullPageSpinner;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentApproveNoSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default binding component and no parent, so the returned root is not
        // attached to any ViewGroup.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentApproveNoSignBinding inflate(
        @NonNull LayoutInflater inflater, Object component
    ) {
        // With a null parent and attachToRoot false, LayoutInflater applies no parent layout
        // params to the root view, and the caller attaches it.
        return (FragmentApproveNoSignBinding) androidx.databinding.ViewDataBinding.inflateInternal(
            inflater
            , AppResources.layout.fragment_approve_no_sign
            , null
            , false, component
        );
    }

}
