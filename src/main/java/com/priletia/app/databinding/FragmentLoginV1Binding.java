/*
 * Holds typed references to the views of the first login fragment layout and a loading view model
 * variable that drives them. The static inflate methods create the layout with no parent and
 * without attaching it, so the caller must add the returned root to a hierarchy itself. A subclass
 * supplies setViewModel and all binding logic; this class only stores the views handed to its
 * constructor.
 */
package com.priletia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletia.app.AppResources;
import com.priletia.app.holder.LoadingViewModel;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.PrimaryButton;

public abstract class FragmentLoginV1Binding
  extends ViewDataBinding
{
  @NonNull
  public final Button btnForgotUsername;
  @NonNull
  public final Button btnNeedHelp;
  @NonNull
  public final PrimaryButton btnNext;
  @NonNull
  public final LinearLayout clHeader;
  @NonNull
  public final FragmentContainerView clSdmContainer;
  @NonNull
  public final View divider1;
  @NonNull
  public final View divider2;
  @NonNull
  public final View divider3;
  @NonNull
  public final TextInputEditText etUserId;
  @NonNull
  public final ImageButton imgLogo;
  @NonNull
  public final FullPageSpinner loginSpinner;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView tvHeader;
  @NonNull
  public final TextInputLayout userIdLayout;
  /**
   * Last view model given to setViewModel; while it is null the bound padding falls back to the
   * not-loading value.
   */
  public LoadingViewModel mViewModel;
  
  /**
   * Each view argument goes into its matching final field, but the argument order differs from the
   * field order, so a caller must keep the positions aligned with this parameter list.
   */
  public FragmentLoginV1Binding(Object paramObject, View paramView, int paramInt, Button paramButton1, Button paramButton2, PrimaryButton paramPrimaryButton, LinearLayout paramLinearLayout, FragmentContainerView paramFragmentContainerView, View paramView1, View paramView2, View paramView3, TextInputEditText paramTextInputEditText, ImageButton paramImageButton, FullPageSpinner paramFullPageSpinner, ConstraintLayout paramConstraintLayout, TextView paramTextView, TextInputLayout paramTextInputLayout)
  {
    super(paramObject, paramView, paramInt);
    this.btnForgotUsername = paramButton1;
    this.btnNeedHelp = paramButton2;
    this.btnNext = paramPrimaryButton;
    this.clHeader = paramLinearLayout;
    this.clSdmContainer = paramFragmentContainerView;
    this.divider1 = paramView1;
    this.divider2 = paramView2;
    this.divider3 = paramView3;
    this.etUserId = paramTextInputEditText;
    this.imgLogo = paramImageButton;
    this.loginSpinner = paramFullPageSpinner;
    this.rootLayout = paramConstraintLayout;
    this.tvHeader = paramTextView;
    this.userIdLayout = paramTextInputLayout;
  }
  
  @NonNull
  public static FragmentLoginV1Binding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentLoginV1Binding inflate(@NonNull LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Passes a null parent and false for attach, so no parent layout parameters are applied during
    // inflation and the root is returned detached.
    return (FragmentLoginV1Binding)ViewDataBinding.inflateInternal(paramLayoutInflater, AppResources.layout.fragment_login_v1, null, false, paramObject);
  }
  
  public abstract void setViewModel(LoadingViewModel paramLoadingViewModel);
}
