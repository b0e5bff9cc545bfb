/*
 * Holds the two EmeraldSkeletonView children and the root ConstraintLayout of a layout as final
 * fields, set once in the constructor. The constructor also passes the binding component, root
 * view and observed-field count on to ViewDataBinding.
 */
package app.transactions.ui;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.ui.widget.EmeraldSkeletonView;

public abstract class AbstractSkeletonBinding extends ViewDataBinding {
    @NonNull
    public final EmeraldSkeletonView skeleton1;
    @NonNull
    public final EmeraldSkeletonView skeleton2;
    @NonNull
    public final ConstraintLayout rootLayout;
    public AbstractSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount, EmeraldSkeletonView skeleton1, EmeraldSkeletonView skeleton2, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeleton1 = skeleton1;
        this.skeleton2 = skeleton2;
        this.rootLayout = rootLayout;
    }

}
