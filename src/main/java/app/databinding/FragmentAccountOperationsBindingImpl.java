/*
 * Binds the account operations layout to a CardsViewModel by watching its status LiveData. Each
 * status value is handed to ViewVisibilityKt helpers that set the visibility of the account header
 * and the skeleton. The dirty flags use four bits: 1 for a skeleton change, 2 for a status change,
 * 4 for a new view model and 8 for invalidateAll. executeBindings acts on mask 14, which covers
 * bits 2, 4 and 8. The included skeleton is a contained binding, so the lifecycle owner,
 * invalidation, pending checks and each pass are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.views.ViewVisibilityKt;
import com.priletia.app.AppResources;
import com.priletia.app.accounts.cards.overview.view.accountheader.AccountHeaderView;
import app.cards.CardsViewModel;
import state.LoadState;

public class FragmentAccountOperationsBindingImpl extends FragmentAccountOperationsBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingIncludes;

  public static final SparseIntArray viewIds;

  static {
    // Nine slots: 0 root frame, 1 inner linear layout, 2 account header, 3 included skeleton, and
    // 4 to 8 the views found by id.
    bindingIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    // The skeleton layout is included inside slot 1, and its binding is stored in slot 3.
    bindingIncludes.setIncludes(
        1
        , new String[] {"view_account_header_skeleton"}
        , new int[] {3}
        , new int[] {AppResources.layout.view_account_header_skeleton});
    viewIds = new SparseIntArray();
    viewIds.put(AppResources.id.account_operation_search_bar, 4);
    viewIds.put(AppResources.id.operation_state_recycler, 5);
    viewIds.put(AppResources.id.swipe_refresh_layout, 6);
    viewIds.put(AppResources.id.operations_list, 7);
    viewIds.put(AppResources.id.btn_make_payment, 8);
  }

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final LinearLayout linearRoot;

  public long dirtyFlags = -1L;

  public FragmentAccountOperationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, bindingIncludes, viewIds));
  }

  public FragmentAccountOperationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: id 0 is the skeleton binding and id 1 is the status LiveData, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2, (ComposeView) bindings[4], (Button) bindings[8],
        (AccountHeaderView) bindings[2], (LoadingSkeletonBinding) bindings[3],
        (RecyclerView) bindings[5], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6]);
    accountHeader.setTag(null);
    // Registers the skeleton as a child so that it is driven together with this binding.
    setContainedBinding(headerSkeleton);
    frameRoot = (FrameLayout) bindings[0];
    frameRoot.setTag(null);
    linearRoot = (LinearLayout) bindings[1];
    linearRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding keeps its own lifecycle owner, so the same owner is passed on to it
    // here.
    headerSkeleton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsOrInverse;
    synchronized(this) {
      // Takes a snapshot and resets the flags under the lock. A change that arrives during the
      // pass then sets fresh bits for the next pass and is not lost.
      dirtyFlagsOrInverse = dirtyFlags;
      dirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<LoadState> viewModelStatus = null;
    app.cards.CardsViewModel viewModel = mViewModel;
    LoadState viewModelStatusGet = null;

    // Rebind when the status, the view model or everything was invalidated
    if ((dirtyFlagsOrInverse & 14L) != 0L) {
      if (viewModel != null) {
        viewModelStatus = viewModel.getStatus();
      }
      // Registers the status as local field 1, so its changes reach onChangeViewModelState. When
      // null is passed, any earlier registration is cleared.
      updateLiveDataRegistration(1, viewModelStatus);
      // Without a view model, or before the LiveData holds a value, both helpers receive a null
      // status.
      if (viewModelStatus != null) {
        viewModelStatusGet = viewModelStatus.getValue();
      }
    }
    if ((dirtyFlagsOrInverse & 14L) != 0L) {
      // Header and skeleton receive the same status value. Each helper then decides its own view's
      // visibility from it.
      ViewVisibilityKt.setVisibleWhenDone(this.accountHeader, viewModelStatusGet);
      ViewVisibilityKt.setVisibleWhenLoading(this.headerSkeleton.getRoot(), viewModelStatusGet);
    }
    // Runs the skeleton's own pass after this one, whatever bits were set here.
    androidx.databinding.ViewDataBinding.executeBindingsOn(headerSkeleton);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the skeleton counts as pending for this binding.
    if (headerSkeleton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 alone passes mask 14 (8 & 14 = 8), so a full invalidation rebinds the status. The
      // skeleton is invalidated separately on the next line.
      dirtyFlags = 8;
    }
    headerSkeleton.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // localFieldId follows the registration order: 0 is the skeleton binding and 1 is the status
    // LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderSkeleton((app.databinding.LoadingSkeletonBinding) variable, fieldId);
      case 1 :
        return onChangeViewModelState((androidx.lifecycle.LiveData<LoadState>) variable, fieldId);
    }
    return false;
  }

  public final boolean onChangeHeaderSkeleton(LoadingSkeletonBinding HeaderSkeleton,
      int fieldId) {
    // Field id 0 means the whole object changed. The bit it sets is 1, and 1 & 14 = 0, so this bit
    // alone does not rebind the status.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<LoadState> ViewModelState,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Sets bit 2, so the next pass reads the status value again (2 & 14 = 2).
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(CardsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 4 alone is enough to pass mask 14 in executeBindings(), so a new view model always rebinds the
      // status.
      dirtyFlags |= 0x4L;
    }
    // Notifies listeners of property id 17, then schedules a pass.
    notifyPropertyChanged(17);
    super.requestRebind();
  }
}
