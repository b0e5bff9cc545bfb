package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;
import com.priletia.app.ui.view.skeleton.SkeletonImageView;

/**
 * Base for the account overview skeleton row (account_overview_skeleton_item): up to three
 * skeleton bars and, in the tablet layout, a skeleton image. A layout without a view passes null.
 */
public abstract class SkeletonItemBinding extends ViewDataBinding {
  @Nullable
  public final AnimatedSkeletonView skeleton1;

  @Nullable
  public final AnimatedSkeletonView skeleton2;

  @Nullable
  public final AnimatedSkeletonView skeleton3;

  @Nullable
  public final SkeletonImageView skeletonImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected SkeletonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedSkeletonView skeleton1, AnimatedSkeletonView skeleton2,
      AnimatedSkeletonView skeleton3, SkeletonImageView skeletonImageView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.skeletonImageView = skeletonImageView;
    this.rootLayout = rootLayout;
  }
}
