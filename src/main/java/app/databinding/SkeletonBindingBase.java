/*
 * Base binding for a two-bar loading placeholder row: the constructor stores both skeleton bars
 * and their container in final non-null fields, and the class adds no variables or bindings of its
 * own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

/**
 * Base for a two-line skeleton row (rib_skeleton_item): two skeleton bars in one container.
 */
public abstract class SkeletonBindingBase extends ViewDataBinding {
  @NonNull
  public final AnimatedSkeletonView skeleton1;

  @NonNull
  public final AnimatedSkeletonView skeleton2;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Both bars share one type, so a subclass that swaps skeleton1 and skeleton2 still compiles.
   */
  protected SkeletonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedSkeletonView skeleton1, AnimatedSkeletonView skeleton2, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.container = container;
  }
}
