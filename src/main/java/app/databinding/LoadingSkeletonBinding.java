/*
 * Abstract binding for a loading placeholder made of a top bar view and a LinearLayout holding
 * four AnimatedSkeletonView rows. It declares no variables and no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public abstract class LoadingSkeletonBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout skeletonContainer;
    @NonNull
    public final AnimatedSkeletonView skeletonFirst;
    @NonNull
    public final AnimatedSkeletonView skeletonFourth;
    @NonNull
    public final AnimatedSkeletonView skeletonSecond;
    @NonNull
    public final AnimatedSkeletonView skeletonThird;
    @NonNull
    public final View topBar;


    /**
     * The four skeleton views follow topBar and the container, first to fourth. Because they share
     * a type, only their argument order decides which field each one lands in.
     */
    public LoadingSkeletonBinding(Object bindingComponent, View root, int localFieldCount
         , View topBar
         , LinearLayout skeletonContainer
         , AnimatedSkeletonView skeletonFirst
         , AnimatedSkeletonView skeletonSecond
         , AnimatedSkeletonView skeletonThird
         , AnimatedSkeletonView skeletonFourth
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.topBar = topBar;
        this.skeletonContainer = skeletonContainer;
        this.skeletonFirst = skeletonFirst;
        this.skeletonSecond = skeletonSecond;
        this.skeletonThird = skeletonThird;
        this.skeletonFourth = skeletonFourth;
    }

}
