/*
 * Abstract binding shared by two skeleton layouts, holding a root, two skeleton views and an
 * optional image view. skeletonImage lacks @NonNull because SkeletonTwoBindingImpl passes null for
 * it, so callers must check it before use.
 */
package app.investments.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.priletia.shared.ui.widget.EmeraldSkeletonView;

public abstract class SkeletonBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EmeraldSkeletonView skeletonOne;

  @NonNull
  public final EmeraldSkeletonView skeletonTwo;

  public final EmeraldSkeletonView skeletonImage;

  public SkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EmeraldSkeletonView skeletonOne,
      EmeraldSkeletonView skeletonTwo, EmeraldSkeletonView skeletonImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.skeletonOne = skeletonOne;
    this.skeletonTwo = skeletonTwo;
    this.skeletonImage = skeletonImage;
  }

}
