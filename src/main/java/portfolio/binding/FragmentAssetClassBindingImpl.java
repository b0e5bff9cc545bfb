/*
 * Implements the asset-class fragment binding on top of a single long bit mask. Each setter or
 * child-change callback ORs in one bit and asks for a rebind; executeBindings later snapshots and
 * clears the mask and updates only the views whose bits are set. The bits are 0x1, 0x2 and 0x4 for
 * changes in the sorting filter, overview header and dropdown filter, 0x8 for investmentType, 0x20
 * for assetClass and 0x40 for a full rebind. Each executeBindings pass also runs the pending work
 * of the three included bindings, which are invalidated and polled together with this one.
 */
package portfolio.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.BindingIds;
import app.investments.binding.ItemBindingBase;
import com.priletia.feature.galbevex.GalbeVexResources;
import com.priletia.feature.galbevex.portfolio.view.BarChart;
import com.priletia.shared.investments.ResourceIds;
import com.priletia.shared.investments.model.AssetClass;
import com.priletia.shared.investments.model.Investment.InvestmentType;
import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class FragmentAssetClassBindingImpl extends FragmentAssetClassBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Ten binding slots in all. Slot 1, the positions header, includes two sub-layouts that
        // land in slots 4 and 6, and slot 3 includes one that lands in slot 5.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1,
                new String[] {"overview_asset_class_header", "investment_sorting_filtering"},
                new int[] {4, 6},
                new int[] {GalbeVexResources.layout.overview_asset_class_header, ResourceIds.layout.investment_sorting_filtering});
        includes.setIncludes(3,
                new String[] {"investment_dropdown_filter"},
                new int[] {5},
                new int[] {GalbeVexResources.layout.investment_dropdown_filter});
        // Views located by their resource id, mapped to slots 7, 8 and 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(GalbeVexResources.id.performance_filter_description, 7);
        viewsWithIds.put(GalbeVexResources.id.bar_chart, 8);
        viewsWithIds.put(GalbeVexResources.id.position_list, 9);
    }

    /**
     * Starts at all ones, then the constructor's invalidateAll call overwrites it with 0x40.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout positionsHeader;

    public FragmentAssetClassBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public FragmentAssetClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 coordinator, 1 positions header, 2 value label, 3 positions container, 4
        // to 6 the included bindings, 7 to 9 the views found by id. The local field count of 3
        // matches the three cases in onFieldChange.
        super(bindingComponent, root, 3, (AssetClassDetailBinding) bindings[4], (BarChart) bindings[8], (CategoryFilterBinding) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[2], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[9], (ItemBindingBase) bindings[6]);
        this.setContainedBinding(this.overviewHeader);
        this.setContainedBinding(this.dropdownFilter);
        this.positionsHeader = (LinearLayout) bindings[1];
        this.positionsHeader.setTag(null);
        this.positionsContainer.setTag(null);
        this.valueLabel.setTag(null);
        this.coordinator.setTag(null);
        this.setContainedBinding(this.sortingFilter);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x40 falls inside both the investmentType mask 0x48 and the
            // assetClass mask 0x60, so it already covers any bits it replaces.
            mDirtyFlags = 0x40L;
        }
        overviewHeader.invalidateAll();
        dropdownFilter.invalidateAll();
        sortingFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, because executeBindings runs those
        // bindings as well.
        if (overviewHeader.hasPendingBindings()) {
            return true;
        }
        if (dropdownFilter.hasPendingBindings()) {
            return true;
        }
        if (sortingFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setInvestmentType(InvestmentType investmentType) {
        this.investmentType = investmentType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.investmentType);
        super.requestRebind();
    }
    @Override
    public void setAssetClass(AssetClass assetClass) {
        this.assetClass = assetClass;
        synchronized(this) {
            // Bit 0x20 makes the next executeBindings refresh the header's asset class and the
            // visibility of the positions container and value label; setInvestmentType's bit 0x8
            // only reaches the header.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.assetClass);
        super.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id, so callers can tell the variable does not belong to this
    // layout. A value of the wrong type fails the cast with ClassCastException.
    if (app.alert.BR.investmentType == variableId) {
      setInvestmentType((InvestmentType) variable);
    }
    else if (app.alert.BR.assetClass == variableId) {
      setAssetClass((AssetClass) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids 0 to 2 map to the sorting filter, overview header and dropdown filter;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSortingFilter((ItemBindingBase) object, fieldId);
            case 1 :
                return onChangeOverviewHeader((AssetClassDetailBinding) object, fieldId);
            case 2 :
                return onChangeDropdownFilter((CategoryFilterBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSortingFilter(final ItemBindingBase sortingFilter, final int fieldId) {
        // Only a change notification for all fields counts; a single-field change returns false
        // and leaves the mask untouched.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOverviewHeader(final AssetClassDetailBinding overviewHeader, final int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDropdownFilter(final CategoryFilterBinding dropdownFilter, final int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during binding sets fresh bits for
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final InvestmentType investmentType = this.investmentType;
        final AssetClass assetClass = this.assetClass;
        final long investmentTypeFlags = dirtyFlags & 0x48L;
        final long assetClassFlags = dirtyFlags & 0x60L;
        boolean classified = false;
        // Worked case: a null assetClass leaves classified false before the flip, so it ends true
        // and both views are passed true.
        if (assetClassFlags != 0) {
            if (assetClass != null) {
                classified = assetClass.isNotClassified();
            }
            // positions are shown only for classified asset classes
            classified ^= true;
        }
        if (assetClassFlags != 0) {
            this.overviewHeader.setAssetClass(assetClass);
            ViewVisibilityKt.setVisible(this.positionsContainer, classified);
            ViewVisibilityKt.setVisible(this.valueLabel, classified);
        }
        if (investmentTypeFlags != 0) {
            this.overviewHeader.setInvestmentType(investmentType);
        }
        // Runs only on a full rebind. setLabelFor marks the value label as the accessibility label
        // of the positions container, and the sorting filter gets fixed visible and selected
        // values.
        if ((dirtyFlags & 0x40L) != 0) {
            this.valueLabel.setLabelFor(this.positionsContainer.getId());
            this.sortingFilter.setVisible(Boolean.FALSE);
            this.sortingFilter.setSelected(Boolean.TRUE);

        }
        // Runs each included binding's pending work even when no bit of this binding was set.
        executeBindingsOn(overviewHeader);
        executeBindingsOn(dropdownFilter);
        executeBindingsOn(sortingFilter);
    }
}
