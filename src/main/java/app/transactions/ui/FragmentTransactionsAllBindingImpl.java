/*
 * Turns a ListState into view updates for fragment_transactions_all. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later swaps the flags to zero
 * under the lock, reads the state once and applies only the groups whose bits are set, then runs
 * the two included bindings. The included date header and sorting filter are observed fields 0 and
 * 1.
 */
package app.transactions.ui;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.priletia.shared.investments.R;
import ui.views.ViewVisibilityKt;

import app.alert.BR;

public class FragmentTransactionsAllBindingImpl extends FragmentTransactionsAllBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots: 0 the coordinator root, 1 the LinearLayout hosting the includes, 2 the
        // logo image, 3 and 4 the included bindings, 5 to 7 views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            1, new String[] {"investments_date_header", "investment_sorting_filtering"},
            new int[] {3, 4}, new int[] {R.layout.investments_date_header, R.layout.investment_sorting_filtering});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priletia.feature.transactions.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.priletia.feature.transactions.R.id.title, 6);
        sViewsWithIds.put(com.priletia.feature.transactions.R.id.transaction_list, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentTransactionsAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentTransactionsAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (app.investments.binding.TitleValueBindingBase) bindings[3]
            , (app.investments.binding.ItemBindingBase) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.coordinatorLayout.setTag(null);
        this.logoImage.setTag(null);
        setContainedBinding(dateHeader);
        // Slot 1 has no public field; it is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setContainedBinding(sortingFilter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the initial all-ones value and any partial bits
                // collapse to 0x8, which still satisfies the 0xc mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        dateHeader.invalidateAll();
        sortingFilter.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either included binding is.
        if (dateHeader.hasPendingBindings()) {
            return true;
        }
        if (sortingFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the state variable id is accepted; any other id returns false and changes nothing.
        if (BR.state == variableId) {
            setState((app.transactions.state.ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(app.transactions.state.ListState State) {
        this.mState = State;
        synchronized(this) {
            // Sets 0x4 only, so the next pass refreshes the state-driven views but skips the reset
            // text tied to 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((app.investments.binding.TitleValueBindingBase) object, fieldId);
            case 1 :
                return onChangeSortingFilter((app.investments.binding.ItemBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(app.investments.binding.TitleValueBindingBase Date, int fieldId) {
        // Only a change reported as BR._all marks the header dirty; specific property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortingFilter(app.investments.binding.ItemBindingBase SortingFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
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
        app.transactions.state.ListState state = mState;
        java.lang.String dateTitle = null;
        boolean datehasItems = false;
        boolean dateisFiltered = false;
        boolean dateshowLoader = false;

        // 0xc combines the state bit and the full-invalidation bit. After setState the flags are
        // 0x4, and 0x4 & 0xc is 4, so the state is read and applied. After a header change alone
        // the flags are 0x1, the mask gives 0, and these views are left as they were.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null state the defaults stand: logo, header and filter hidden, title
                // null.
                if (state != null) {
                    datehasItems = state.getHasItems();
                    dateTitle = state.getLabel();
                    dateshowLoader = state.isLoading();
                    dateisFiltered = state.isFiltered();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewVisibilityKt.setVisible(this.logoImage, dateshowLoader);
            this.dateHeader.setTitle(dateTitle);
            ViewVisibilityKt.setVisible(this.dateHeader.getRoot(), dateisFiltered);
            this.sortingFilter.setVisible(datehasItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The header's value text is a fixed resource, so it is set only on full invalidation.
            this.dateHeader.setValue(getRoot().getResources().getString(com.priletia.core.resources.R.string.investments_reset));
        }
        // Included bindings run on every pass, whatever the dirty bits.
        executeBindingsOn(dateHeader);
        executeBindingsOn(sortingFilter);
    }
    // dirty bits: 0x1 dateHeader, 0x2 sortingFilter, 0x4 state, 0x8 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
