/*
 * Holds the views of a clickable row, a root layout with an icon and a label, plus a click
 * listener that a concrete subclass applies through setClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    /**
     * Kept here for the subclass; the abstract setter decides how the listener reaches the views.
     */
    public View.OnClickListener clickListener;

    public ClickableItemBinding2(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.itemRoot = constraintLayout;
        this.icon = appCompatImageView;
        this.label = appCompatTextView;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);
}
