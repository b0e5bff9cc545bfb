/*
 * Declares the abstract toolbar binding: back and menu image buttons, a Toolbar and a title text,
 * all stored once by the constructor, plus a navigationEnabled flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * A plain field with no setter or rebind in this type; it defaults to false.
     */
    public boolean navigationEnabled;

    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageView menuButton, Toolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

}
