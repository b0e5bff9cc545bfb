/*
 * Holds the root ConstraintLayout and three SkeletonBaseBinding instances. Callers reach each
 * nested layout's views through its own binding, not through fields of this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TripleButtonBinding extends ViewDataBinding {
  @NonNull
  public final SkeletonBaseBinding firstSkeleton;

  @NonNull
  public final SkeletonBaseBinding secondSkeleton;

  @NonNull
  public final SkeletonBaseBinding thirdSkeleton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The first three parameters are bindings rather than views; the subclass supplies them in
   * first, second, third order.
   */
  public TripleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkeletonBaseBinding firstSkeleton, SkeletonBaseBinding secondSkeleton,
      SkeletonBaseBinding thirdSkeleton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSkeleton = firstSkeleton;
    this.secondSkeleton = secondSkeleton;
    this.thirdSkeleton = thirdSkeleton;
    this.rootLayout = rootLayout;
  }
}
