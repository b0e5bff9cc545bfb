/*
 * Holds a placeholder layout of six animated skeleton lines, a divider and a constraint layout
 * root. It has no variables and no inflate helper, so a subclass supplies the views through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public abstract class SkeletonPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AnimatedSkeletonView line1;

  @NonNull
  public final AnimatedSkeletonView line2;

  @NonNull
  public final AnimatedSkeletonView line3;

  @NonNull
  public final AnimatedSkeletonView line4;

  @NonNull
  public final AnimatedSkeletonView line5;

  @NonNull
  public final AnimatedSkeletonView line6;

  @NonNull
  public final ConstraintLayout root;

  public SkeletonPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedSkeletonView line1, AnimatedSkeletonView line2, AnimatedSkeletonView line3,
      AnimatedSkeletonView line4, AnimatedSkeletonView line5, AnimatedSkeletonView line6,
      ConstraintLayout root, View divider) {
    // The local field count goes to the library, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.root = root;
  }
}
