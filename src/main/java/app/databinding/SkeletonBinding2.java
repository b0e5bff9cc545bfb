/*
 * Holds the handles of a two-part loading skeleton: a container layout with top and bottom
 * animated skeleton views. It declares no variables or setters, only these view fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public abstract class SkeletonBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AnimatedSkeletonView bottomSkeleton;

    @NonNull
    public final AnimatedSkeletonView topSkeleton;

    /**
     * Takes the top view before the bottom one, unlike the field order, so callers must pass them
     * in this sequence.
     */
    public SkeletonBinding2(Object obj, View view, int i, AnimatedSkeletonView animatedSkeletonView, AnimatedSkeletonView animatedSkeletonView2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.topSkeleton = animatedSkeletonView;
        this.bottomSkeleton = animatedSkeletonView2;
        this.container = constraintLayout;
    }
}
