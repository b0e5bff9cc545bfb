/*
 * Holds an icon view and a label view that a concrete subclass supplies through the constructor,
 * together with the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

abstract public class IconTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView labelView;

    public IconTextBinding(Object component, View root, int localFieldCount,
            AppCompatImageView iconView, AppCompatTextView labelView) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
