/*
 * A concrete data binding that maps a six-slot view array from an inflated root and hands the
 * coordinator, list, search field and an included sorting/filtering binding to its parent class.
 * It stores one bound variable, a `LoadState`, and tracks pending work in a bit mask guarded by
 * the instance lock. Setters and change callbacks only set bits and request a rebind.
 * `executeBindings` then snapshots and clears the mask, updates the search input's visibility from
 * the state when needed, and always runs the included binding.
 */
package portfolio.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.BindingIds;
import app.investments.binding.ItemBindingBase;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletia.feature.galbevex.GalbeVexResources;
import com.priletia.shared.investments.ResourceIds;
import state.LoadState;
import ui.views.ViewVisibilityKt;

public class PortfolioSearchBinding extends FragmentPortfolioAllPositionsBinding {
    /**
     * The included-layout table and the mapBindings call both use six slots, matching indices 0 to
     * 5 of the bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout mboundView1;

    @NonNull
    public final TextInputLayout mboundView2;
    // 0x1: included filter binding changed, 0x2: state changed, 0x4: everything invalidated
    public long mDirtyFlags = -1L;

    static {
        // The sorting/filtering layout is included inside slot 1 (the LinearLayout), and its
        // binding is stored at slot 3.
        sIncludes.setIncludes(1, new String[] {"investment_sorting_filtering"}, new int[] {3}, new int[] {ResourceIds.layout.investment_sorting_filtering});
        sViewsWithIds.put(GalbeVexResources.id.search_edit_text, 4);
        sViewsWithIds.put(GalbeVexResources.id.position_list, 5);
    }

    public PortfolioSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PortfolioSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is tracked, at id 0, which is the included filter binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (TextInputEditText) bindings[4]
            , (ItemBindingBase) bindings[3]
            );
        // Tags used while mapping the layout are cleared from the bound views so they no longer
        // carry binding markers.
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.filterBinding);
        setRootTag(root);
        // Starting fully invalidated (0x4) makes the first executeBindings apply the visibility
        // even before any state is set.
        invalidateAll();
    }

    private boolean onChangeSelectAll(ItemBindingBase SelectAll, int fieldId) {
        // Only a change to the all-fields id marks the include dirty; any other field id is
        // reported as unhandled by returning false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else {
            return false;
        }
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // An unrecognised variable id leaves the binding untouched and returns false, so callers can
    // tell it was ignored.
    boolean variableSet = true;
    if (app.alert.BR.state == variableId) {
      setViewModel((LoadState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectAll((ItemBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(LoadState viewModel) {
        this.viewModel = viewModel;
        // The lock pairs with the snapshot in executeBindings, so a bit set here either lands in
        // the current pass or stays for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.state);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadState viewModel = this.viewModel;
        // Mask 0x6 covers a state change (0x2) or full invalidation (0x4); with flags 0x1 from a
        // filter change alone, 0x1 & 0x6 is 0, so the visibility call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewVisibilityKt.setVisibleWhenDone(this.mboundView2, viewModel);
        }
        // The included binding runs on every pass, whatever bits were set, because it keeps its
        // own dirty state.
        androidx.databinding.ViewDataBinding.executeBindingsOn(filterBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this binding
        // also waits for the filter layout.
        if (filterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is overwritten rather than ORed with 0x4, since 0x4 alone already makes
            // executeBindings redo every update, as 0x4 & 0x6 is not 0.
            mDirtyFlags = 0x4L;
        }
        filterBinding.invalidateAll();
        requestRebind();
    }
}
