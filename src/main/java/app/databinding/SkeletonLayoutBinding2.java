/*
 * Abstract base that stores two nested SkeletonLayoutBinding3 bindings and a root
 * ConstraintLayout. AccountOperationSkeletonBinding extends it and supplies the mapping and
 * rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonLayoutBinding2
extends ViewDataBinding {
    @NonNull
    public final SkeletonLayoutBinding3 skeletonFirst;
    @NonNull
    public final SkeletonLayoutBinding3 skeletonSecond;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Both nested bindings share one type, so argument order alone decides which becomes
     * skeletonFirst.
     */
    public SkeletonLayoutBinding2(Object object, View view, int n, SkeletonLayoutBinding3 skeletonLayoutBinding3, SkeletonLayoutBinding3 skeletonLayoutBinding32, ConstraintLayout constraintLayout) {
        super(object, view, n);
        this.skeletonFirst = skeletonLayoutBinding3;
        this.skeletonSecond = skeletonLayoutBinding32;
        this.rootLayout = constraintLayout;
    }
}
