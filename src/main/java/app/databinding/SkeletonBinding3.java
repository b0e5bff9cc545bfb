/*
 * Holds typed references to four AnimatedSkeletonView placeholders and their root
 * ConstraintLayout. It has no variables and no inflate or bind helpers; a subclass passes the
 * views to the constructor, which stores each in the field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public abstract class SkeletonBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AnimatedSkeletonView skeletonOne;

  @NonNull
  public final AnimatedSkeletonView skeletonTwo;

  @NonNull
  public final AnimatedSkeletonView skeletonThree;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AnimatedSkeletonView skeletonFour;

  /**
   * Mind the parameter order: the root layout comes fourth, between the third and fourth
   * skeletons.
   */
  public SkeletonBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedSkeletonView skeletonOne, AnimatedSkeletonView skeletonTwo,
      AnimatedSkeletonView skeletonThree, ConstraintLayout rootLayout,
      AnimatedSkeletonView skeletonFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonOne = skeletonOne;
    this.skeletonTwo = skeletonTwo;
    this.skeletonThree = skeletonThree;
    this.rootLayout = rootLayout;
    this.skeletonFour = skeletonFour;
  }
}
