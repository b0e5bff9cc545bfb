/*
 * Holds a linear container and four AnimatedSkeletonView placeholders of a loading layout as final
 * fields. There is no inflate helper and no variable, so instances come only from a concrete
 * subclass's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public abstract class SkeletonLoadingBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout skeletonRoot;

  @NonNull
  public final AnimatedSkeletonView skeletonTitle;

  @NonNull
  public final AnimatedSkeletonView skeletonSubtitle;

  @NonNull
  public final AnimatedSkeletonView skeletonBody;

  @NonNull
  public final AnimatedSkeletonView skeletonFooter;

  public SkeletonLoadingBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout skeletonRoot,
      AnimatedSkeletonView skeletonTitle, AnimatedSkeletonView skeletonSubtitle,
      AnimatedSkeletonView skeletonBody, AnimatedSkeletonView skeletonFooter) {
    // Each argument is assigned to the field of the same name. Subclasses must pass the four
    // skeleton views in title, subtitle, body, footer order, since they share a type.
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonRoot = skeletonRoot;
    this.skeletonTitle = skeletonTitle;
    this.skeletonSubtitle = skeletonSubtitle;
    this.skeletonBody = skeletonBody;
    this.skeletonFooter = skeletonFooter;
  }
}
