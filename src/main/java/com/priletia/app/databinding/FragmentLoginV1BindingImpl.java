/*
 * Implements the login fragment binding: it maps the layout's fourteen views, observes the view
 * model's loading LiveData and sets the top padding of the user id field from it. Changes arrive
 * through setViewModel, a LiveData update routed by onFieldChange, or invalidateAll, and each
 * marks a bit in mDirtyFlags. executeBindings later takes and clears those bits under the object
 * lock and does only the work they call for. Bit 1 means the loading value changed, bit 2 that the
 * view model was replaced, and bit 8 a full refresh.
 */
package com.priletia.app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletia.app.AppResources;
import com.priletia.app.holder.LoadingViewModel;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.PrimaryButton;
import com.priletia.core.resources.ResourceIds;

public class FragmentLoginV1BindingImpl
  extends FragmentLoginV1Binding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with the full-refresh
   * bit before any binding pass runs.
   */
  public long mDirtyFlags = -1L;
  
  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0, the root layout, and
   * slot 1, the user id layout, have no entry here because they are found through binding tags,
   * which the constructor clears.
   */
  static
  {
    IncludedLayouts localIncludedLayouts = null;
    sIncludes = localIncludedLayouts;
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(AppResources.id.cl_header, 2);
    sViewsWithIds.put(AppResources.id.img_calrinor, 3);
    sViewsWithIds.put(AppResources.id.tv_header, 4);
    sViewsWithIds.put(AppResources.id.login_spinner, 5);
    sViewsWithIds.put(AppResources.id.cl_sdm_container, 6);
    sViewsWithIds.put(AppResources.id.et_user_id, 7);
    sViewsWithIds.put(AppResources.id.divider_1, 8);
    sViewsWithIds.put(AppResources.id.btn_forgot_username, 9);
    sViewsWithIds.put(AppResources.id.divider_2, 10);
    sViewsWithIds.put(AppResources.id.btn_need_help, 11);
    sViewsWithIds.put(AppResources.id.divider_3, 12);
    sViewsWithIds.put(AppResources.id.btn_next, 13);
  }
  
  public FragmentLoginV1BindingImpl(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 14, sIncludes, sViewsWithIds));
  }
  
  public FragmentLoginV1BindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Passes 1 as the local field count, reserving field id 0 for the loading LiveData, and casts
    // each slot to the type its field expects.
    super(paramDataBindingComponent, paramView, 1, (Button)paramArrayOfObject[9], (Button)paramArrayOfObject[11], (PrimaryButton)paramArrayOfObject[13], (LinearLayout)paramArrayOfObject[2], (FragmentContainerView)paramArrayOfObject[6], (View)paramArrayOfObject[8], (View)paramArrayOfObject[10], (View)paramArrayOfObject[12], (TextInputEditText)paramArrayOfObject[7], (ImageButton)paramArrayOfObject[3], (FullPageSpinner)paramArrayOfObject[5], (ConstraintLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[4], (TextInputLayout)paramArrayOfObject[1]);
    this.rootLayout.setTag(null);
    this.userIdLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * Only change id 0 marks the loading bit dirty and returns true, so other property changes on
   * the LiveData do not trigger a rebind.
   */
  public final boolean onChangeLoading(LiveData<Boolean> paramLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (app.alert.BR.viewModel == variableId) {
      setViewModel((LoadingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Field id 0 is the only observed field; it is registered by updateLiveDataRegistration in
    // executeBindings.
    if (paramInt1 != 0) {
      return false;
    }
    return onChangeLoading((LiveData)paramObject, paramInt2);
  }
  
  @Override
  public void setViewModel(LoadingViewModel paramLoadingViewModel)
  {
    this.mViewModel = paramLoadingViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LoadingViewModel localLoadingViewModel = this.mViewModel;
    // Mask 0xB covers the loading, view model and full-refresh bits; for example a setViewModel
    // call leaves the flags at 2, 2 & 0xB is nonzero, and the observer moves to the new model's
    // LiveData.
    long l2 = l1 & 0xB;
    float f;
    if (l2 != 0L)
    {
      Boolean localBoolean = null;
      LiveData<Boolean> localLiveData = null;
      if (localLoadingViewModel != null)
        localLiveData = localLoadingViewModel.getLoading();
      // Registering again on each pass moves the observer to the current LiveData and drops it
      // when the model or its LiveData is null.
      updateLiveDataRegistration(0, localLiveData);
      if (localLiveData != null)
        localBoolean = localLiveData.getValue();
      // A null model, a null LiveData or a null value all unbox to false, which selects the medium
      // padding; true selects the login margin dimension instead.
      boolean bool = ViewDataBinding.safeUnbox(localBoolean);
      if (l2 != 0L)
        if (bool)
          l1 |= 32L;
        else
          l1 |= 16L;
      // the loading flag selects the spacing of the user id field
      Resources localResources;
      int i;
      if (bool)
      {
        localResources = this.userIdLayout.getResources();
        i = ResourceIds.dimen.margin_SDM_login;
      }
      else
      {
        localResources = this.userIdLayout.getResources();
        i = ResourceIds.dimen.padding_medium;
      }
      f = localResources.getDimension(i);
    }
    else
    {
      f = 0.0F;
    }
    if ((l1 & 0xB) != 0L)
      ViewBindingAdapter.setPaddingTop(this.userIdLayout, f);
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
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
}
