/*
 * Declares the button and title views of an action row and the visibility and text values that the
 * subclass pushes onto them during each binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final TextView titleView;
    /**
     * Boxed Integer, so it may be null; the binding pass unboxes it with safeUnbox and treats null
     * as 0.
     */
    public Integer mVisibility;
    public String mText;

    public ActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton actionButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
    }
}
