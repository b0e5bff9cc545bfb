/*
 * Abstract base that holds an animated skeleton view, its ConstraintLayout container and a divider
 * view. Subclasses such as SkeletonDividerBinding find these views in the inflated hierarchy and
 * pass them up. The base has no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public abstract class BaseSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedSkeletonView skeletonView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View dividerView;

  public BaseSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedSkeletonView skeletonView, ConstraintLayout containerLayout, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonView = skeletonView;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
  }
}
