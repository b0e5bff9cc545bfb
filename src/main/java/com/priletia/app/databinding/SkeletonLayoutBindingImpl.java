/*
 * Concrete binding for the skeleton layout; it maps three views, the root plus the skeleton_1 and
 * skeleton_2 views, and has no variables or observed fields. Its binding pass just clears the
 * dirty flag, so the class supplies only typed view access and the pending-binding bookkeeping.
 */
package com.priletia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public class SkeletonLayoutBindingImpl
  extends SkeletonLayoutBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  /**
   * Only two ids are registered, so slot 0 holds the tagged root and slots 1 and 2 the two
   * skeletons; no slot exists for a third skeleton.
   */
  static
  {
    IncludedLayouts localIncludedLayouts = null;
    sIncludes = localIncludedLayouts;
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(AppResources.id.skeleton_1, 1);
    sViewsWithIds.put(AppResources.id.skeleton_2, 2);
  }
  
  public SkeletonLayoutBindingImpl(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  public SkeletonLayoutBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Passes null for skeleton0 because mapBindings produces no view for it, while the two
    // non-null skeleton fields come from slots 1 and 2.
    super(paramDataBindingComponent, paramView, 0, null, (AnimatedSkeletonView)paramArrayOfObject[1], (AnimatedSkeletonView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[0]);
    // Clears the tag the inflater placed on the root so it could be located during mapping.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }

  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
