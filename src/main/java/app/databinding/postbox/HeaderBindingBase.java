/*
 * Abstract data binding for a header layout. It holds a close button, header and content
 * constraint layouts, an additional linear layout, a verified icon, and confirmation and date text
 * views. Its constructor passes the component, root and field count to ViewDataBinding and stores
 * the seven views that a subclass supplies.
 */
package app.databinding.postbox;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout additionalLayout;

    @NonNull
    public final ImageView verifiedIcon;

    @NonNull
    public final TextView confirmationText;

    @NonNull
    public final TextView dateText;

    /**
     * The order of the view parameters differs from the slot numbers the subclass uses, so each
     * view must be matched to its parameter by position and type.
     */
    public HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
            LinearLayout additionalLayout, ImageView verifiedIcon, TextView confirmationText,
            TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.additionalLayout = additionalLayout;
        this.verifiedIcon = verifiedIcon;
        this.confirmationText = confirmationText;
        this.dateText = dateText;
    }
}
