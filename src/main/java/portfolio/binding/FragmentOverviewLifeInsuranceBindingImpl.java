/*
 * Implements the life-insurance overview binding by watching the view model's LiveData load state.
 * Setting a view model, or a change in that LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then re-reads getState(), re-registers the observation and passes the current
 * LoadState to the visibility helpers for the title and the included valuation warning. Bits: 0x1
 * state changed, 0x2 view model replaced, 0x4 full rebind.
 */
package portfolio.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.BindingIds;
import app.investments.binding.PhoneDividerBinding;
import state.LoadState;
import com.priletia.feature.galbevex.GalbeVexResources;
import com.priletia.shared.investments.ResourceIds;
import galbevex.viewmodel.LifeInsurancesViewModel;
import ui.views.ViewVisibilityKt;

public class FragmentOverviewLifeInsuranceBindingImpl extends FragmentOverviewLifeInsuranceBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Six slots; slot 1, the container, includes the valuation warning layout in slot 3.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1,
                new String[] {"layout_valuation_warning"},
                new int[] {3},
                new int[] {ResourceIds.layout.layout_valuation_warning});
        // Views found by resource id go to slots 4 and 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(GalbeVexResources.id.all_positions_tile, 4);
        viewsWithIds.put(GalbeVexResources.id.compartment_list, 5);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView scrollView;
    public final PhoneDividerBinding valuationWarning;

    public FragmentOverviewLifeInsuranceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public FragmentOverviewLifeInsuranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the LiveData registered in executeBindings. Slots
        // 0 to 2 are the scroll view, container and title text.
        super(bindingComponent, root, 1, (TextView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[2], (LinearLayout) bindings[1]);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.valuationWarning = (PhoneDividerBinding) bindings[3];
        // The included binding is invalidated, polled and executed along with this one.
        this.setContainedBinding(this.valuationWarning);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask that executeBindings checks, so the first pass
                // reads the state even before any view model is set.
                mDirtyFlags = 0x4L;
        }
        valuationWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (valuationWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LifeInsurancesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe LiveData against one
        // lifecycle.
        this.valuationWarning.setLifecycleOwner(lifecycleOwner);
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (app.alert.BR.viewModel == variableId) {
      setViewModel((LifeInsurancesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<LoadState>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelState(final LiveData<LoadState> viewModelState, final int fieldId) {
        // A LiveData change arrives with the all-fields id; it sets 0x1 so the next pass re-reads
        // the value.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LifeInsurancesViewModel viewModel = this.viewModel;
        LoadState viewModelStateValue = null;
        // Any of the three bits means the source may have changed. A new view model may return a
        // different LiveData, so the registration is swapped each time; with a null view model,
        // the null LiveData drops the old registration.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<LoadState> viewModelState;
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            } else {
                viewModelState = null;
            }
            updateLiveDataRegistration(0, viewModelState);
            if (viewModelState != null) {
                // The value can be null when the LiveData holds none yet, and that null goes
                // straight to the visibility helpers.
                viewModelStateValue = viewModelState.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewVisibilityKt.setVisibleWhenHasData(this.titleText, viewModelStateValue);
            ViewVisibilityKt.setVisibleWhenDone(this.valuationWarning.getRoot(), viewModelStateValue);
        }
        executeBindingsOn(valuationWarning);
    }
}
