/*
 * Concrete binding for the portfolios layout: it maps the root, toolbar and frame views and has no
 * variables, observed fields or expressions. The dirty flag only tracks whether the binding pass,
 * which does nothing but clear it, is still pending.
 */
package com.priletia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.priletia.app.AppResources;

public class PortfoliosBindingImpl
  extends PortfoliosLayoutBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;
  
  static
  {
    IncludedLayouts localIncludedLayouts = null;
    sIncludes = localIncludedLayouts;
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(AppResources.id.portfolios_toolbar, 1);
    sViewsWithIds.put(AppResources.id.portfolios_frame, 2);
  }
  
  public PortfoliosBindingImpl(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  public PortfoliosBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The parent constructor takes the frame first, so slot 2 is passed before slot 1 even though
    // the toolbar's id maps to 1.
    super(paramDataBindingComponent, paramView, 0, (FrameLayout)paramArrayOfObject[2], (MaterialToolbar)paramArrayOfObject[1]);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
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
    // Sets rather than ORs the flag, replacing the all-bits starting value with 1, so
    // hasPendingBindings stays true until the next pass.
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
