/*
 * Concrete binding for the internal creditor account layout, which has no variables or observed
 * fields. It maps three views, keeps the root layout in its own field, and its binding pass only
 * clears the dirty flag, so the binding never writes to the views.
 */
package com.priletia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;

public class PaymentInternatCreditorAccountBindingImpl
  extends PaymentInternatCreditorAccountBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with all bits set, then invalidateAll sets it to 1; hasPendingBindings reports true
   * until executeBindings clears it.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static
  {
    IncludedLayouts localIncludedLayouts = null;
    sIncludes = localIncludedLayouts;
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(AppResources.id.spinner, 1);
    sViewsWithIds.put(AppResources.id.internal_creditor_list, 2);
  }
  
  public PaymentInternatCreditorAccountBindingImpl(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  public PaymentInternatCreditorAccountBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 2 is the list and slot 1 the spinner, matching the ids registered in the static block,
    // and 0 is passed as the local field count because nothing is observed.
    super(paramDataBindingComponent, paramView, 0, (RecyclerView)paramArrayOfObject[2], (FullPageSpinner)paramArrayOfObject[1]);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns false for every id, so no variable can be set on this binding.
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
