/*
 * Binds an account list screen made of a RecyclerView, a FrameLayout container and an included
 * no-data item. An adapter object set through setAdapter supplies a LiveData of load state.
 * executeBindings re-registers an observer on that LiveData and uses its current value to decide
 * whether the container shows its no-data state. The included item gets its icon, title and
 * message only on a full rebind, and the parent forwards invalidation, pending checks, the
 * lifecycle owner and binding execution to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.priletia.shared.ui.R;

public class RibAccountListBinding extends RibAccountsBinding {

    /**
     * There are four slots in all; the included no-data layout lands in slot 2, inside the
     * FrameLayout at slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
            new String[] {"common_nodata_item"},
            new int[] {2},
            new int[] {R.layout.common_nodata_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priletia.app.R.id.rib_account_list, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RibAccountListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RibAccountListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field ids, 0 for the load-state LiveData and 1 for the
        // included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (app.text.CommonNodataItemBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the included binding as a child, so its changes and rebinds are tied to this
        // one.
        setContainedBinding(this.ribRoot);
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind redraws the no-data item as well as the
        // container.
        ribRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also counts as pending for this binding.
        if (ribRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 lies inside the 0xd mask, so a new adapter makes executeBindings fetch and observe
     * that adapter's state LiveData.
     */
    @Override
    public void setAdapter(app.config4.RibOverviewViewModel Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Every id is rejected here, so the adapter can only be supplied by calling setAdapter
    // directly.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<state.LoadState>) object, fieldId);
            case 1 :
                return onChangeAccountListAdapter((app.text.CommonNodataItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<state.LoadState> ViewModelState, int fieldId) {
        // fieldId 0 means the observed LiveData emitted; bit 0x1 then makes the next pass re-read
        // its value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountListAdapter(app.text.CommonNodataItemBinding AccountListAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.ribRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.config4.RibOverviewViewModel adapter = this.adapter;
        androidx.lifecycle.LiveData<state.LoadState> adapterViewModelState = null;
        state.LoadState viewModelStateGetValue = null;

        // 0xd covers a state emission (0x1), a new adapter (0x4) and a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (adapter != null) {
                    // read adapter.viewModelState
                    adapterViewModelState = adapter.getAccountsStateLive();
                }
                // Called even when the LiveData is null, so replacing or clearing the adapter
                // drops the observer on the previous LiveData and registers the new one under id
                // 0.
                updateLiveDataRegistration(0, adapterViewModelState);

                // With no adapter or no LiveData the state stays null and is passed on as null.
                if (adapterViewModelState != null) {
                    // read adapter.viewModelState.getValue()
                    viewModelStateGetValue = adapterViewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Resources are resolved from the root's context each time a full rebind runs.
            this.ribRoot.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.priletia.core.resources.R.drawable.ic_em_folder_empty));
            this.ribRoot.setTitle(getRoot().getResources().getString(com.priletia.core.resources.R.string.generic_no_data_title));
            this.ribRoot.setMessage(getRoot().getResources().getString(com.priletia.core.resources.R.string.no_accounts));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The container's visibility follows the current load state, which may be null.
            ui.views.ViewVisibilityKt.setVisibleWhenNoData(this.container, viewModelStateGetValue);
        }
        // Runs last, so the child applies the icon, title and message set on it in this same pass.
        executeBindingsOn(ribRoot);
    }
    // dirty flag bits: 0x1 accounts state, 0x2 no-data item, 0x4 adapter, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
