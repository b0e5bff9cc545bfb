/*
 * Concrete binding for the dashboard investments layout. The view model's overview and investments
 * LoadState LiveData and the presenter's formatted total drive the view: the total goes into the
 * message text as superscript, the investments state goes to setVisibleWhenDone for that text, and
 * an included warning item is shown only when the overview state is ERROR or CONNECTION_ERROR and
 * the investments state is DONE. Setters and LiveData callbacks set bits in mDirtyFlags, and
 * executeBindings takes a snapshot of the flags, clears them, recomputes only the flagged
 * expressions and finally flushes the warning item's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.viewmodel.DashboardViewModel;
import app.investments.portfolio.Investments;
import com.priletia.app.AppResources;
import state.LoadState;
import ui.views.RecyclerViewUtilsKt;
import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class InvestmentsBinding extends DashboardInvestmentsBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;

  static {
    // Six slots: 0 the root group layout, 1 the message text, 2 the list, 3 the included warning
    // item declared on the root, and 4 and 5 the layout and title text found by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(
        0, new String[] {"warning_item"}, new int[] {3}, new int[] {AppResources.layout.warning_item});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppResources.id.group_title_layout, 4);
    viewsWithIds.put(AppResources.id.investments_text, 5);
  }

  // views
  public final ValueBinding mboundView01;

  /**
   * Bits: 0x1 overview LiveData, 0x2 investments LiveData, 0x4 presenter, 0x8 view model, 0x10
   * full rebind. Inside executeBindings, 0x40 or 0x20 records whether the overview is ERROR, and
   * 0x100 or 0x80 records whether the combined error status holds.
   */
  public long mDirtyFlags = -1;

  public InvestmentsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  public InvestmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: 0 holds the overview state LiveData and 1 the investments state LiveData.
    // Note that contentLayout comes from slot 4 and groupLayout from the root slot 0.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.groupLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.messageText.setTag(null);
    this.mboundView01 = (ValueBinding) bindings[3];
    // Registers the warning item as a child, so that it shares this binding's lifecycle owner and
    // passes.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask tested in executeBindings includes 0x10, so this one bit forces a full pass.
      mDirtyFlags = 0x10L;
    }
    this.mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the warning item also counts, because executeBindings flushes it at the
    // end.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id has a branch here, so the presenter can be set only through
    // setPresenter.
    if (app.alert.BR.viewModel == variableId) {
      setViewModel((DashboardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Despite the handler names, local field 0 carries the overview state and local field 1 the
    // investments state, as registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeStatus((LiveData<LoadState>) variable, fieldId);
      case 1 :
        return onChangeConnectionStatus((LiveData<LoadState>) variable, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock lets changes that arrive mid-pass schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Investments presenter = this.mPresenter;
    DashboardViewModel viewModel = this.mViewModel;
    java.lang.String presenterFormattedPortfolioTotalMarketValue = null;
    boolean status = false;
    androidx.lifecycle.LiveData<LoadState> viewModelInvestmentsState = null;
    androidx.lifecycle.LiveData<LoadState> viewModelOverviewState = null;
    boolean statusConnectionStatusLoadStateConnectionError = false;
    LoadState viewModelInvestmentsStateValue = null;
    boolean statusConnectionStatusLoadStateError1 = false;
    LoadState viewModelOverviewStateValue = null;
    boolean viewModelInvestmentsStateValueDone = false;

    // 0x14 means that the presenter changed or a full rebind is due; a null presenter leaves the
    // total null.
    if ((dirtyFlags & 0x14L) != 0) {

        if (presenter != null) {
            // read presenter.getFormattedPortfolioTotalMarketValue()
            presenterFormattedPortfolioTotalMarketValue = presenter.getFormattedPortfolioTotalMarketValue();
        }
    }
    // 0x1b covers the view model, either LiveData, or a full rebind; all of these can change the
    // warning visibility.
    if ((dirtyFlags & 0x1bL) != 0) {

        if (viewModel != null) {
            // read viewModel.overviewState
            viewModelOverviewState = viewModel.getOverviewState();
        }
        // Moves local field 0 to the current overview LiveData, even when it is null.
        updateLiveDataRegistration(0, viewModelOverviewState);

        if (viewModelOverviewState != null) {
            // read viewModel.overviewState.getValue()
            viewModelOverviewStateValue = viewModelOverviewState.getValue();
        }

        // read viewModel.overviewState.getValue() == LoadState.ERROR
        statusConnectionStatusLoadStateError1 = (viewModelOverviewStateValue) == (LoadState.ERROR);
        // An ERROR overview sets 0x40; any other value sets 0x20, so the CONNECTION_ERROR test
        // below runs only when the state is not already ERROR.
        if((dirtyFlags & 0x1bL) != 0) {
            if(statusConnectionStatusLoadStateError1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // 0x1a leaves out 0x1, so a change to the overview alone does not re-read the investments
        // state here; in that case it is read below only if status is true.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                // read viewModel.investmentsState
                viewModelInvestmentsState = viewModel.getInvestmentsState();
            }
            updateLiveDataRegistration(1, viewModelInvestmentsState);

            if (viewModelInvestmentsState != null) {
                // read viewModel.investmentsState.getValue()
                viewModelInvestmentsStateValue = viewModelInvestmentsState.getValue();
            }
        }
    }

    // Reached only when the overview is not ERROR, so the two comparisons never both run.
    if ((dirtyFlags & 0x20L) != 0) {
        // read viewModel.overviewState.getValue() == LoadState.CONNECTION_ERROR
        statusConnectionStatusLoadStateConnectionError = (viewModelOverviewStateValue) == (LoadState.CONNECTION_ERROR);
    }

    // For example, a CONNECTION_ERROR overview takes 0x20, and connErr is true, so status is true
    // and 0x100 is set; a DONE overview gives status false and sets 0x80.
    if ((dirtyFlags & 0x1bL) != 0) {
        // read viewModel.overviewState.getValue() == LoadState.ERROR || viewModel.overviewState.getValue() == LoadState.CONNECTION_ERROR
        status = statusConnectionStatusLoadStateError1 || statusConnectionStatusLoadStateConnectionError;
        if((dirtyFlags & 0x1bL) != 0) {
            if(status) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }

    // When the error status holds, the investments LiveData is read and registered again, so the
    // DONE test uses its current value even when 0x1a was not set.
    if ((dirtyFlags & 0x100L) != 0) {

        if (viewModel != null) {
            // read viewModel.investmentsState
            viewModelInvestmentsState = viewModel.getInvestmentsState();
        }
        updateLiveDataRegistration(1, viewModelInvestmentsState);

        if (viewModelInvestmentsState != null) {
            // read viewModel.investmentsState.getValue()
            viewModelInvestmentsStateValue = viewModelInvestmentsState.getValue();
        }

        // read viewModel.investmentsState.getValue() == LoadState.DONE
        viewModelInvestmentsStateValueDone = (viewModelInvestmentsStateValue) == (LoadState.DONE);
    }
    boolean statusStatusConnectionStatusLoadStateError = false;

    // For example, a CONNECTION_ERROR overview with a DONE investments state gives true; the same
    // overview with an investments state other than DONE gives false, and any overview other than
    // ERROR or CONNECTION_ERROR gives false.
    if ((dirtyFlags & 0x1bL) != 0) {
      // read (status) ? (viewModel.investmentsState.getValue() == LoadState.DONE) : (false)
      statusStatusConnectionStatusLoadStateError = ((status) ? (viewModelInvestmentsStateValueDone) : (false));
    }

    if ((dirtyFlags & 0x14L) != 0) {
      // Receives the presenter's formatted total, which is null when no presenter is set.
      TextViewUtilsKt.setSuperscriptText(this.messageText, presenterFormattedPortfolioTotalMarketValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The value passed is null when there is no view model or its investments LiveData has no
      // value yet.
      ViewVisibilityKt.setVisibleWhenDone(this.messageText, viewModelInvestmentsStateValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Done only on a full rebind: the warning text comes from a string resource, and the
        // list's item decoration is replaced with the full-width divider drawable.
        this.mboundView01.setValue(getRoot().getResources().getString(com.priletia.core.resources.ResourceIds.string.dashboard_error_linked_accounts));
        RecyclerViewUtilsKt.replaceItemDecoration(this.recyclerView, AppCompatResources.getDrawable(this.recyclerView.getContext(), com.priletia.core.resources.ResourceIds.drawable.divider_full_width));
    }
    if ((dirtyFlags & 0x1bL) != 0) {
      ViewVisibilityKt.setVisible(this.mboundView01.getRoot(), statusStatusConnectionStatusLoadStateError);
    }
    // The warning item runs after its text and visibility are set, so its own views pick up that
    // text in the same pass.
    ViewDataBinding.executeBindingsOn(mboundView01);
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed to the warning item so that its LiveData observers follow the same
    // lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void setViewModel(DashboardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // A new view model sets 0x8, so the next pass re-reads and re-registers both LiveData fields
      // from it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setPresenter(Investments Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // The presenter total is read only in executeBindings; a change inside an existing
        // presenter is not observed, so calling this setter again is the way to refresh it.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  /**
   * Set to 0x1 when the overview state LiveData emits, which re-runs the 0x1b expressions.
   */
  public final boolean onChangeStatus(LiveData<LoadState> status, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Set to 0x2 when the investments state LiveData emits, which re-runs both the 0x1a and 0x1b
   * expressions.
   */
  public final boolean onChangeConnectionStatus(LiveData<LoadState> connectionStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
