/*
 * Abstract base binding for a skeleton placeholder layout, holding a border view, three
 * AnimatedSkeletonView placeholders and the root ConstraintLayout.
 * AccountOperationsSkeletonBinding extends it and passes these views from its bindings array: slot
 * 0 for rootLayout and slots 1 to 4 for the rest.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public abstract class SkeletonLayoutBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View accountOperationsBorder;

  @NonNull
  public final AnimatedSkeletonView skeleton1;

  @NonNull
  public final AnimatedSkeletonView skeleton2;

  @NonNull
  public final AnimatedSkeletonView skeleton3;

  @NonNull
  public final ConstraintLayout rootLayout;

  public SkeletonLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View accountOperationsBorder, AnimatedSkeletonView skeleton1, AnimatedSkeletonView skeleton2,
      AnimatedSkeletonView skeleton3, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountOperationsBorder = accountOperationsBorder;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.rootLayout = rootLayout;
  }
}
