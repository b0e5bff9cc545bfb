/*
 * Holds references to three skeleton placeholder views and their root layout. It has no inflate
 * helpers, so instances come from a concrete subclass that supplies the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.ui.widget.EmeraldSkeletonView;

abstract public class EmeraldSkeletonBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final EmeraldSkeletonView skeletonOne;
    @NonNull
    public final EmeraldSkeletonView skeletonTwo;
    @NonNull
    public final EmeraldSkeletonView skeletonThree;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Each view is stored in its matching field, and localFieldCount goes to the base class
     * unchanged.
     */
    public EmeraldSkeletonBinding(Object component, View root, int localFieldCount,
            EmeraldSkeletonView skeletonOne, EmeraldSkeletonView skeletonTwo,
            EmeraldSkeletonView skeletonThree, ConstraintLayout rootLayout) {
        super(component, root, localFieldCount);
        this.skeletonOne = skeletonOne;
        this.skeletonTwo = skeletonTwo;
        this.skeletonThree = skeletonThree;
        this.rootLayout = rootLayout;
    }

}
