/*
 * Binds the dashboard screen. Three bound variables (a client name, a DashboardViewModel and a
 * LoadingViewModel) and three included layouts drive the app bar padding, which fragment
 * containers are shown, and the state of a client switcher, a status view and a no data view.
 * Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings()
 * snapshots and clears those bits, recomputes only the values whose masks are hit, writes them to
 * the views and includes, then runs each include's own pending bindings. Every read and write of
 * mDirtyFlags holds the binding's lock.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.priletia.app.R;
import com.priletia.app.databinding.NativeDashboardBinding;
import com.priletia.app.holder.LoadingViewModel;
import com.priletia.feature.banner.ui.DismissibleBannerView;
import app.dashboard.viewmodel.DashboardViewModel;
import app.text.CommonNodataItemBinding;
import state.LoadState;
import ui.views.ViewVisibilityKt;

public class DashboardBinding extends NativeDashboardBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 18 slots of the bindings array, so each include binding is created from its
    // layout and stored at the slot given to it.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    // Slot 2 (accountsContainer) holds the client switcher include at slot 10; slot 3 holds
    // the no data include at 11; slot 8 holds the error screen include at 12.
    sIncludes.setIncludes
        (2, new String[] {"dashboard_client_switcher"}, new int[] {10}, new int[] {R.layout.dashboard_client_switcher});
    sIncludes.setIncludes
        (3, new String[] {"common_nodata_item"}, new int[] {11}, new int[] {com.priletia.shared.ui.R.layout.common_nodata_item});
    sIncludes.setIncludes
        (8, new String[] {"error_screen_content"}, new int[] {12}, new int[] {R.layout.error_screen_content});
    // These five views are found by id rather than by tag, at slots 13 to 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dashboard_scroll_view, 13);
    sViewsWithIds.put(R.id.bottom_of_scrollview, 14);
    sViewsWithIds.put(R.id.cl_notification_container, 15);
    sViewsWithIds.put(R.id.cv_banner_dashboard, 16);
    sViewsWithIds.put(R.id.btn_make_payment, 17);
  }

  /**
   * Dirty bits: 0x1 statusView, 0x2 loadState, 0x4 clientSwitcher, 0x8 banner visibility,
   * 0x10 noData, 0x20 isEmpty, 0x40 clientName, 0x80 bannerViewModel, 0x100
   * dashboardViewModel, 0x200 full rebind.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final LinearLayout contentLayout;

  public DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 18 slots: 13 to 17 from sViewsWithIds, the rest from view tags and the
    // includes in sIncludes.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local field ids, 0 to 5, are reserved; onFieldChange dispatches on exactly these ids.
    super(bindingComponent, root, 6
        , (View) bindings[14]
        , (Button) bindings[17]
        , (FragmentContainerView) bindings[15]
        , (AnimatedSkeletonBinding2) bindings[10]
        , (LinearLayout) bindings[2]
        , (DismissibleBannerView) bindings[16]
        , (AnimatedStatusBinding) bindings[12]
        , (CoordinatorLayout) bindings[0]
        , (FragmentContainerView) bindings[4]
        , (FragmentContainerView) bindings[5]
        , (FragmentContainerView) bindings[7]
        , (CommonNodataItemBinding) bindings[11]
        , (FragmentContainerView) bindings[6]
        , (ConstraintLayout) bindings[8]
        , (NestedScrollView) bindings[13]
        , (Button) bindings[9]
        );
    // Links each include to this binding, so a rebind request inside an include schedules the
    // parent pass that later runs executeBindingsOn for it.
    setContainedBinding(this.clientSwitcher);
    // Clearing the tag frees it once mapBindings has located the view.
    this.accountsContainer.setTag(null);
    setContainedBinding(this.statusView);
    this.coordinatorLayout.setTag(null);
    this.fragmentOverview.setTag(null);
    this.fragmentInvestments.setTag(null);
    this.fragmentGroups.setTag(null);
    setContainedBinding(this.noData);
    this.fragmentLoans.setTag(null);
    // super.contentLayout is the parent's field; this class declares its own contentLayout,
    // assigned from bindings[3] just below, which hides the parent's name inside this class.
    super.contentLayout.setTag(null);
    this.appBar = (AppBarLayout) bindings[1];
    this.appBar.setTag(null);
    this.contentLayout = (LinearLayout) bindings[3];
    this.contentLayout.setTag(null);
    this.buttonSecondary.setTag(null);
    // Stores this binding on the root view, where DataBindingUtil.getBinding can look it up.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x200, which falls inside every mask in executeBindings(), so the next pass
   * recomputes everything. The three includes are reset as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    // Each include gets its own full rebind; those passes run when executeBindings() reaches
    // executeBindingsOn.
    clientSwitcher.invalidateAll();
    noData.invalidateAll();
    statusView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True if this binding or any include still has dirty bits; the own flags are checked first
    // under the lock, the includes only after it is released.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (clientSwitcher.hasPendingBindings()) {
        return true;
    }
    if (noData.hasPendingBindings()) {
        return true;
    }
    if (statusView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setTitle(String clientName) {
    // Only 0x40 is set, so the next pass rewrites just the client switcher text, under mask 0x240.
    this.mTitle = clientName;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setViewModel(DashboardViewModel dashboardViewModel) {
    // 0x100 falls inside masks 0x322 and 0x302, so the next pass re-registers the LiveData
    // observers and reloads the load state, section flags and no data view from the new model; a
    // null model resets them all to false or null.
    this.mViewModel = dashboardViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setloadingViewModel(LoadingViewModel bannerViewModel) {
    // 0x80 falls only inside mask 0x288, so the next pass re-reads getLoading() from the new model
    // and recomputes both paddings.
    this.mloadingViewModel = bannerViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The includes get the same owner, so their LiveData observers follow the same lifecycle as
    // this binding's.
    super.setLifecycleOwner(lifecycleOwner);
    clientSwitcher.setLifecycleOwner(lifecycleOwner);
    noData.setLifecycleOwner(lifecycleOwner);
    statusView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Each case id must match the id passed to Q for the same LiveData in executeBindings(): 1 loadState, 3 banner
   * visibility, 5 isEmpty.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // An unknown id returns false, so the caller can tell the variable does not belong to this
    // layout; a value of the wrong type fails with ClassCastException at the cast.
    boolean variableSet = true;
    if (app.alert.BR.clientName == variableId) {
      setTitle((String) variable);
    }
    else if (app.alert.BR.dashboardViewModel == variableId) {
      setViewModel((DashboardViewModel) variable);
    }
    else if (85 == variableId) {
      setloadingViewModel((LoadingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case marks the dirty bit for one observed source; only fieldId 0 counts, and any other
    // localFieldId returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorScreen((AnimatedStatusBinding) object, fieldId);
      case 1 :
        return onChangeDashboardViewModelLoadState((LiveData) object, fieldId);
      case 2 :
        return onChangeClientSwitcherView((AnimatedSkeletonBinding2) object, fieldId);
      case 3 :
        return onChangeBannerViewModelIsDeviceEnrollmentBannerVisible((LiveData) object, fieldId);
      case 4 :
        return onChangeNoDataView((CommonNodataItemBinding) object, fieldId);
      case 5 :
        return onChangeDashboardViewModelIsEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeClientSwitcherView(AnimatedSkeletonBinding2 ClientSwitcherView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
    return false;
  }
  /**
   * Sets 0x2, which falls inside masks 0x322 and 0x302, so every state-driven visibility is
   * recomputed.
   */
  public final boolean onChangeDashboardViewModelLoadState(LiveData<LoadState> DashboardViewModelLoadState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }
  public final boolean onChangeErrorScreen(AnimatedStatusBinding ErrorScreen, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  /**
   * Sets 0x8, inside mask 0x288, so both paddings are recomputed from the new value.
   */
  private boolean onChangeBannerViewModelIsDeviceEnrollmentBannerVisible(LiveData<Boolean> BannerViewModelIsDeviceEnrollmentBannerVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
    }
    return false;
  }
  public final boolean onChangeNoDataView(CommonNodataItemBinding NoDataView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
    }
    return false;
  }
  /**
   * Sets 0x20, which falls only inside mask 0x322: it refreshes noData and the no data view
   * visibility but not the section visibility under 0x302.
   */
  public final boolean onChangeDashboardViewModelIsEmpty(androidx.lifecycle.MutableLiveData<Boolean> DashboardViewModelIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags in one locked step means a setter that runs during the pass
    // sets fresh bits and asks for a new rebind instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The variables are read once into locals, so every step of the pass uses the same values.
    String clientName = this.mTitle;
    LoadingViewModel bannerViewModel = this.mloadingViewModel;
    DashboardViewModel dashboardViewModel = this.mViewModel;

    // Offsets of the app bar and the client switcher depend on the enrollment banner
    long bannerFlags = dirtyFlags & 0x288L;
    float appBarOffset;
    float clientSwitcherOffset;
    // Example: after invalidateAll() the flags are 0x200, and 0x200 & 0x288 is nonzero, so this
    // branch runs; after setTitle alone they are 0x40, the branch is skipped and the paddings
    // below are not touched either.
    if (bannerFlags != 0L) {
      LiveData<Boolean> bannerVisibleData;
      if (bannerViewModel != null) {
        bannerVisibleData = bannerViewModel.getLoading();
      } else {
        bannerVisibleData = null;
      }
      // Observing under local field 3 makes a new value arrive through onFieldChange case 3;
      // passing null drops the old observation.
      updateLiveDataRegistration(3, bannerVisibleData);
      // safeUnbox turns a null LiveData or a null value into false, so a missing model means no
      // extra padding.
      boolean bannerVisible = androidx.databinding.ViewDataBinding.safeUnbox(bannerVisibleData != null ? bannerVisibleData.getValue() : null);
      if (bannerFlags != 0L) {
        dirtyFlags |= bannerVisible ? 10240L : 5120L;
      }
      // true gives margin_SDM on the app bar and padding_medium on the client switcher; false
      // gives margin_zero for both.
      appBarOffset = appBar.getResources()
          .getDimension(bannerVisible ? com.priletia.core.resources.R.dimen.margin_SDM
          : com.priletia.core.resources.R.dimen.margin_zero);
      Resources resources;
      int clientSwitcherOffsetId;
      if (bannerVisible) {
        resources = getRoot().getResources();
        clientSwitcherOffsetId = com.priletia.core.resources.R.dimen.padding_medium;
      } else {
        resources = getRoot().getResources();
        clientSwitcherOffsetId = com.priletia.core.resources.R.dimen.margin_zero;
      }
      clientSwitcherOffset = resources.getDimension(clientSwitcherOffsetId);
    } else {
      appBarOffset = 0.0F;
      clientSwitcherOffset = 0.0F;
    }

    boolean syncEnabled;
    boolean reloadDashboard;
    boolean featureDEnabled;
    LoadState loadState;
    boolean loading;
    boolean done;
    boolean noData;
    String noDataMessage;
    boolean error;
    // Runs when the load state, the view model, isEmpty or a full rebind is dirty; isEmpty alone
    // (0x20) skips the 0x302 work and leaves the section flags false.
    if ((dirtyFlags & 0x322L) != 0L) {
      long viewModelFlags = dirtyFlags & 0x302L;
      if (viewModelFlags != 0L) {
        // A null view model reads as every feature flag false.
        if (dashboardViewModel != null) {
          syncEnabled = dashboardViewModel.isSyncEnabled();
          reloadDashboard = dashboardViewModel.isReloadRequired();
          featureDEnabled = dashboardViewModel.isFeatureDEnabled();
        } else {
          syncEnabled = false;
          reloadDashboard = false;
          featureDEnabled = false;
        }
        if (viewModelFlags != 0L) {
          dirtyFlags |= syncEnabled ? 8388608L : 4194304L;
        }
        if ((dirtyFlags & 0x302L) != 0L) {
          dirtyFlags |= reloadDashboard ? 524288L : 262144L;
        }
        if ((dirtyFlags & 0x302L) != 0L) {
          dirtyFlags |= featureDEnabled ? 2097152L : 1048576L;
        }
      } else {
        syncEnabled = false;
        reloadDashboard = false;
        featureDEnabled = false;
      }
      LiveData<LoadState> loadStateData;
      if (dashboardViewModel != null) {
        loadStateData = dashboardViewModel.getAccountsState();
      } else {
        loadStateData = null;
      }
      // Observed under local field 1, so a new state comes back through onFieldChange case 1 and
      // bit 0x2.
      updateLiveDataRegistration(1, loadStateData);
      if (loadStateData != null) {
        loadState = loadStateData.getValue();
      } else {
        loadState = null;
      }
      // LOADING, DONE and the state's isError() are tested separately; a null state leaves all
      // three false.
      if ((dirtyFlags & 0x302L) != 0L) {
        loading = loadState == LoadState.LOADING;
        done = loadState == LoadState.DONE;
        if (loadState != null) {
          error = loadState.isError();
        } else {
          error = false;
        }
      } else {
        loading = false;
        done = false;
        error = false;
      }
      noData = loadState == LoadState.NO_DATA;
      if ((dirtyFlags & 0x322L) != 0L) {
        // Bit 0x4000 records that the state is not NO_DATA, and it gates the read of the isEmpty
        // value further down.
        dirtyFlags |= noData ? 0x8000L : 0x4000L;
      }
      if ((dirtyFlags & 0x302L) != 0L) {
        dirtyFlags |= noData ? 131072L : 65536L;
      }
      if ((dirtyFlags & 0x302L) != 0L) {
        // NO_DATA picks dashboard_clients_empty_data; any other state, null included, picks
        // dashboard_no_data.
        noDataMessage = getRoot().getResources()
            .getString(noData ? com.priletia.core.resources.R.string.dashboard_clients_empty_data
            : com.priletia.core.resources.R.string.dashboard_no_data);
      } else {
        noDataMessage = null;
      }
    } else {
      loading = false;
      done = false;
      noData = false;
      noDataMessage = null;
      error = false;
      loadState = null;
      syncEnabled = false;
      reloadDashboard = false;
      featureDEnabled = false;
    }

    long viewModelFlags = dirtyFlags & 0x302L;
    boolean showFeatureD;
    boolean showReload;
    boolean showSync;
    // A section shows only when its flag is set and the state is DONE; for example syncEnabled
    // true with state LOADING gives showSync false, and with DONE it gives true.
    if (viewModelFlags != 0L) {
      showFeatureD = featureDEnabled && done;
      showReload = reloadDashboard && done;
      showSync = syncEnabled && done;
    } else {
      showReload = false;
      showSync = false;
      showFeatureD = false;
    }

    // The no data item shows when the state is NO_DATA or no dashboard section is shown
    boolean showNoData;
    // Reached only when the state is not NO_DATA; the value from getFilterFlags() is negated, so
    // false or null shows the no data view and true hides it, and it is observed under local field
    // 5.
    if ((dirtyFlags & 0x4000L) != 0L) {
      LiveData isEmptyData;
      if (dashboardViewModel != null) {
        isEmptyData = dashboardViewModel.getFilterFlags();
      } else {
        isEmptyData = null;
      }
      updateLiveDataRegistration(5, isEmptyData);
      showNoData = !androidx.databinding.ViewDataBinding.safeUnbox(isEmptyData != null ? (Boolean) isEmptyData.getValue() : null);
    } else {
      showNoData = false;
    }
    long noDataFlags = dirtyFlags & 0x322L;
    // NO_DATA forces the view visible whatever getFilterFlags() holds; when mask 0x322 is clear,
    // the false set here is never applied because the setVisible call below is skipped as well.
    if (noDataFlags != 0L) {
      if (noData) {
        showNoData = true;
      }
    } else {
      showNoData = false;
    }

    if ((dirtyFlags & 0x240L) != 0L) {
      this.clientSwitcher.setText(clientName);
    }
    // The state-driven views are written together whenever 0x302 is hit, so each one is set from
    // the same snapshot of loadState.
    if (viewModelFlags != 0L) {
      this.clientSwitcher.setLoading(loading);
      this.clientSwitcher.setAnimated(done);
      ViewVisibilityKt.setVisibleWhenNotDoneOrLoading(this.clientSwitcher.getRoot(), loadState);
      ViewVisibilityKt.setVisible(this.statusView.getRoot(), error);
      ViewVisibilityKt.setVisibleWhenHasData(this.fragmentOverview, loadState);
      ViewVisibilityKt.setVisible(this.fragmentInvestments, showFeatureD);
      ViewVisibilityKt.setVisible(this.fragmentGroups, showSync);
      this.noData.setMessage(noDataMessage);
      ViewVisibilityKt.setVisible(this.fragmentLoans, showReload);
      ViewVisibilityKt.setVisibleWhenDone(this.buttonSecondary, loadState);
    }
    // Uses the same mask as the offset computation, so the 0.0F defaults are never written.
    if ((dirtyFlags & 0x288L) != 0L) {
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.clientSwitcher.getRoot(), clientSwitcherOffset);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.appBar, appBarOffset);
    }
    // The fixed icons and strings of the status and no data views are set only on a full rebind,
    // which the constructor's invalidateAll() triggers at least once.
    if ((dirtyFlags & 0x200L) != 0L) {
      this.statusView.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.priletia.core.resources.R.drawable.server_error_icon));
      this.statusView.setSubtitle(getRoot().getResources()
          .getString(com.priletia.core.resources.R.string.dashboard_client_service_fail_title));
      this.statusView.setTitle(getRoot().getResources()
          .getString(com.priletia.core.resources.R.string.dashboard_error_get_clients));
      this.noData.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.priletia.core.resources.R.drawable.ic_em_folder_empty));
      this.noData.setTitle(getRoot().getResources()
          .getString(com.priletia.core.resources.R.string.generic_no_data_title));
    }
    if (noDataFlags != 0L) {
      ViewVisibilityKt.setVisible(this.noData.getRoot(), showNoData);
    }
    // Runs each include's pending bindings after this pass has pushed new values into it, so those
    // values take effect in the same pass.
    androidx.databinding.ViewDataBinding.executeBindingsOn(clientSwitcher);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.noData);
    androidx.databinding.ViewDataBinding.executeBindingsOn(statusView);
  }
}
