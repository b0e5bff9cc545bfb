/*
 * Holds typed references to the native dashboard layout, including several fragment containers and
 * three nested bindings for included layouts, plus a title, a dashboard view model and a loading
 * view model variable whose setters a subclass implements. The static inflate methods inflate the
 * dashboard layout with no parent and without attaching it, and the single-argument form supplies
 * the default binding component.
 */
package com.priletia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.priletia.app.AppResources;
import app.databinding.AnimatedSkeletonBinding2;
import app.databinding.AnimatedStatusBinding;
import app.dashboard.viewmodel.DashboardViewModel;
import com.priletia.app.holder.LoadingViewModel;
import app.text.CommonNodataItemBinding;
import com.priletia.feature.banner.ui.DismissibleBannerView;

public abstract class NativeDashboardBinding
  extends ViewDataBinding
{
  @NonNull
  public final LinearLayout accountsContainer;
  @NonNull
  public final DismissibleBannerView bannerView;
  @NonNull
  public final Button buttonRetry;
  @NonNull
  public final Button buttonSecondary;
  /**
   * A binding object rather than a view, so the views of that included layout are reached through
   * it, as with statusView and noData.
   */
  @NonNull
  public final AnimatedSkeletonBinding2 clientSwitcher;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final FragmentContainerView fragmentAccounts;
  @NonNull
  public final FragmentContainerView fragmentGroups;
  @NonNull
  public final FragmentContainerView fragmentInvestments;
  @NonNull
  public final FragmentContainerView fragmentLoans;
  @NonNull
  public final FragmentContainerView fragmentOverview;
  @NonNull
  public final CommonNodataItemBinding noData;
  /**
   * Distinct from the binding root passed to the superclass constructor; it is whichever view
   * arrives as the first view argument.
   */
  @NonNull
  public final View rootView;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final AnimatedStatusBinding statusView;
  /**
   * These three hold the last values given to the matching setters; each stays null until its
   * setter runs.
   */
  public String mTitle;
  public DashboardViewModel mViewModel;
  public LoadingViewModel mloadingViewModel;
  
  /**
   * Arguments arrive in a different order from the field declarations, and each assignment below
   * pairs them by position, so a caller must pass the views in exactly this sequence.
   */
  public NativeDashboardBinding(Object paramObject, View paramView, int paramInt, View paramView1, Button paramButton1, FragmentContainerView paramFragmentContainerView1, AnimatedSkeletonBinding2 paramClientSwitcherModel, LinearLayout paramLinearLayout, DismissibleBannerView paramDismissibleBannerView, AnimatedStatusBinding paramAnimatedStatusBinding, CoordinatorLayout paramCoordinatorLayout, FragmentContainerView paramFragmentContainerView2, FragmentContainerView paramFragmentContainerView3, FragmentContainerView paramFragmentContainerView4, CommonNodataItemBinding paramCommonNodataItemBinding, FragmentContainerView paramFragmentContainerView5, ConstraintLayout paramConstraintLayout, NestedScrollView paramNestedScrollView, Button paramButton2)
  {
    super(paramObject, paramView, paramInt);
    this.rootView = paramView1;
    this.buttonRetry = paramButton1;
    this.fragmentAccounts = paramFragmentContainerView1;
    this.clientSwitcher = paramClientSwitcherModel;
    this.accountsContainer = paramLinearLayout;
    this.bannerView = paramDismissibleBannerView;
    this.statusView = paramAnimatedStatusBinding;
    this.coordinatorLayout = paramCoordinatorLayout;
    this.fragmentOverview = paramFragmentContainerView2;
    this.fragmentInvestments = paramFragmentContainerView3;
    this.fragmentGroups = paramFragmentContainerView4;
    this.noData = paramCommonNodataItemBinding;
    this.fragmentLoans = paramFragmentContainerView5;
    this.contentLayout = paramConstraintLayout;
    this.scrollView = paramNestedScrollView;
    this.buttonSecondary = paramButton2;
  }
  
  @NonNull
  public static NativeDashboardBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static NativeDashboardBinding inflate(@NonNull LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Inflates with a null parent and attach set to false, so the caller must add the returned
    // root to its container and no parent layout parameters are applied.
    return (NativeDashboardBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, AppResources.layout.fragment_native_dashboard, null, false, paramObject);
  }
  
  public abstract void setTitle(String paramString);
  
  public abstract void setViewModel(DashboardViewModel paramDashboardViewModel);
  
  public abstract void setloadingViewModel(LoadingViewModel paramLoadingViewModel);
}
