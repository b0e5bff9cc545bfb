/*
 * Declares a binding holding a root layout and four animated skeleton placeholder views, with no
 * layout variables and no inflate or bind helper of its own; a concrete subclass must supply the
 * views through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public abstract class SkeletonLoadingBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout skeletonRoot;

    @NonNull
    public final AnimatedSkeletonView firstSkeleton;

    @NonNull
    public final AnimatedSkeletonView secondSkeleton;

    @NonNull
    public final AnimatedSkeletonView thirdSkeleton;
    @NonNull
    public final AnimatedSkeletonView fourthSkeleton;

    /**
     * Stores the five views as given; localFieldCount goes to the base class, which sizes its
     * observed-field table from it.
     */
    public SkeletonLoadingBinding(Object bindingComponent, View root,
                                     int localFieldCount, ConstraintLayout skeletonRoot,
                                     AnimatedSkeletonView firstSkeleton,
                                     AnimatedSkeletonView secondSkeleton,
                                     AnimatedSkeletonView thirdSkeleton,
                                     AnimatedSkeletonView fourthSkeleton) {
        super(bindingComponent, root, localFieldCount);
        this.skeletonRoot = skeletonRoot;
        this.firstSkeleton = firstSkeleton;
        this.secondSkeleton = secondSkeleton;
        this.thirdSkeleton = thirdSkeleton;
        this.fourthSkeleton = fourthSkeleton;
    }
}
