/*
 * Declares a checkbox row made of a checkmark image, a label and the root layout, plus the checked
 * state and label text it shows. The subclass setters store these values and schedule a rebind
 * that redraws the row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkmark;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Primitive, so it starts false and can never be null.
     */
    public boolean mChecked;
    public String mLabel;

    public CheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView checkmark, TextView labelView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkmark = checkmark;
        this.labelView = labelView;
        this.rootLayout = rootLayout;
    }

    public abstract void setChecked(boolean checked);

    public abstract void setLabel(String label);
}
