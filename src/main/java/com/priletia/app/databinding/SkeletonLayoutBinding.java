/*
 * Holds typed references to a skeleton placeholder layout, a root layout and three animated
 * skeleton view fields, all set once by the constructor.
 */
package com.priletia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public abstract class SkeletonLayoutBinding
  extends ViewDataBinding
{
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Unlike the other two skeleton fields it is not marked non-null, and SkeletonLayoutBindingImpl
   * passes null here, so callers must check it before use.
   */
  public final AnimatedSkeletonView skeleton0;
  @NonNull
  public final AnimatedSkeletonView skeleton1;
  @NonNull
  public final AnimatedSkeletonView skeleton2;
  
  public SkeletonLayoutBinding(Object paramObject, View paramView, int paramInt, AnimatedSkeletonView paramAnimatedSkeletonView1, AnimatedSkeletonView paramAnimatedSkeletonView2, AnimatedSkeletonView paramAnimatedSkeletonView3, ConstraintLayout paramConstraintLayout)
  {
    super(paramObject, paramView, paramInt);
    this.skeleton0 = paramAnimatedSkeletonView1;
    this.skeleton1 = paramAnimatedSkeletonView2;
    this.skeleton2 = paramAnimatedSkeletonView3;
    this.rootLayout = paramConstraintLayout;
  }
}
