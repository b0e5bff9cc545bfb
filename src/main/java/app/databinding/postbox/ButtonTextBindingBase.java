/*
 * Abstract data binding that exposes a constraint root, an image button and a text view as final
 * fields. The constructor passes the component, root and local field count to ViewDataBinding and
 * then stores the three views that a subclass supplies.
 */
package app.databinding.postbox;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton button;

    @NonNull
    public final TextView textView;

    public ButtonTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageButton button, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.button = button;
        this.textView = textView;
    }
}
