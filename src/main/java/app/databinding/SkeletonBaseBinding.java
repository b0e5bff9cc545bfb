/*
 * Declares the abstract base for a skeleton placeholder binding: two included item bindings, an
 * animated skeleton view and a constraint root, each stored once by the constructor. The
 * constructor's skeletonGroup1 and rootSkeletonContainer parameters fill skeletonView and
 * rootLayout. AccountOverviewSkeletonBinding supplies all four from its mapped slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public abstract class SkeletonBaseBinding extends ViewDataBinding {

    @NonNull
    public final SkeletonItemBinding firstSkeleton;

    @NonNull
    public final SkeletonItemBinding secondSkeleton;

    @NonNull
    public final AnimatedSkeletonView skeletonView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public SkeletonBaseBinding(Object bindingComponent, View root, int localFieldCount, SkeletonItemBinding firstSkeleton, SkeletonItemBinding secondSkeleton, AnimatedSkeletonView skeletonGroup1, ConstraintLayout rootSkeletonContainer) {
        super(bindingComponent, root, localFieldCount);
        this.firstSkeleton = firstSkeleton;
        this.secondSkeleton = secondSkeleton;
        this.skeletonView = skeletonGroup1;
        this.rootLayout = rootSkeletonContainer;
    }

}
