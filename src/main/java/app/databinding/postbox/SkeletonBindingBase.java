/*
 * Abstract data binding for a layout with three skeleton views, a constraint root and a bottom
 * border view. The constructor forwards the component, root and field count to ViewDataBinding and
 * stores the five views that a subclass supplies.
 */
package app.databinding.postbox;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.ui.widget.EmeraldSkeletonView;

import androidx.databinding.ViewDataBinding;

public abstract class SkeletonBindingBase extends ViewDataBinding {
    @NonNull
    public final EmeraldSkeletonView skeleton1;

    @NonNull
    public final EmeraldSkeletonView skeleton2;

    @NonNull
    public final EmeraldSkeletonView skeleton3;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View greyBorderBottom;

    public SkeletonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            EmeraldSkeletonView skeleton1, EmeraldSkeletonView skeleton2,
            EmeraldSkeletonView skeleton3, ConstraintLayout rootLayout, View greyBorderBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeleton1 = skeleton1;
        this.skeleton2 = skeleton2;
        this.skeleton3 = skeleton3;
        this.rootLayout = rootLayout;
        this.greyBorderBottom = greyBorderBottom;
    }
}
