/*
 * Base binding for the account overview loading placeholder: it holds the bindings of three
 * included skeleton groups and their container, all set once in the constructor and never changed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the account overview loading group (account_overview_skeleton): three included
 * skeleton groups in one container.
 */
public abstract class GroupSkeletonBinding extends ViewDataBinding {
  /**
   * Each include has its own SkeletonBaseBinding, so the three groups can be reached separately
   * through firstSkeleton, secondSkeleton and thirdSkeleton.
   */
  @NonNull
  public final SkeletonBaseBinding firstSkeleton;

  @NonNull
  public final SkeletonBaseBinding secondSkeleton;

  @NonNull
  public final SkeletonBaseBinding thirdSkeleton;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected GroupSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkeletonBaseBinding firstSkeleton, SkeletonBaseBinding secondSkeleton,
      SkeletonBaseBinding thirdSkeleton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSkeleton = firstSkeleton;
    this.secondSkeleton = secondSkeleton;
    this.thirdSkeleton = thirdSkeleton;
    this.rootLayout = rootLayout;
  }
}
