/*
 * Binds a loan screen whose layout includes three child bindings (header, filter panel and pager)
 * alongside a list, two texts and a swipe refresh container. setLoading and setRefreshing each
 * store a boolean, set their own dirty bit and request a rebind. executeBindings takes the bits
 * under the lock, shows or hides two groups of views from those booleans, and then runs the three
 * child bindings. invalidateAll, hasPendingBindings and setLifecycleOwner pass through to the same
 * three children so they stay in step with this binding. Local fields 0 to 2 receive change
 * reports from the child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priletia.app.R;
import com.priletia.app.databinding.TabletHeaderBinding;

import ui.views.ViewVisibilityKt;

public class LoanHeaderBinding extends LoanFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view at slot 1 includes three layouts, placed at slots 5, 6 and 7. The name, slot
        // and layout id arrays are parallel and must keep the same length and order.
        sIncludes.setIncludes(1, new String[]{"layout_loanheader", "layout_term_loan",
                        "view_account_header_skeleton"},
                new int[] {5, 6, 7},
                new int[] {R.layout.layout_loanheader, R.layout.layout_term_loan,
                        R.layout.view_account_header_skeleton});
        // loan_details_list takes slot 8, so mapBindings is asked for 9 slots (0 to 8).
        sViewsWithIds.put(R.id.loan_details_list, 8);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public LoanHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    public LoanHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three cases in onFieldChange; slots 5, 6 and 7 hold
        // child bindings rather than plain views.
        super(bindingComponent, root, 3, (View) bindings[3], (TbrHeaderBinding) bindings[6],
                (LoadingSkeletonBinding) bindings[7], (RecyclerView) bindings[8], (TabletHeaderBinding) bindings[5],
                (TextView) bindings[2], (SwipeRefreshLayout) bindings[0], (TextView) bindings[4]);
        this.root.setTag(null);
        // Registers each included binding with this one as its container.
        setContainedBinding(this.header);
        setContainedBinding(this.filterPanel);
        setContainedBinding(this.pager);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        this.swipeRefresh.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit; it passes both the 0x30 and the 0x28 masks in
            // executeBindings, so both visibility groups are reapplied.
            dirtyFlags = 0x20L;
        }
        // Each child binding keeps its own dirty flags, so each one has to be invalidated
        // separately.
        this.pager.invalidateAll();
        this.header.invalidateAll();
        this.filterPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child binding counts as pending here; the children are checked only
        // once this binding's own flags are clear.
        if (pager.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (filterPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 89 and 92 match the ids notified by setLoading and setRefreshing. A null value
        // throws NullPointerException when it is unboxed, and any other non-Boolean value throws
        // ClassCastException.
        if (89 == variableId) {
            setLoading((boolean) variable);
        } else if (92 == variableId) {
            setRefreshing((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x10 selects the group in executeBindings that follows loading.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized(this) {
            // Bit 0x8 selects the group in executeBindings that follows refreshing.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 set bits 0x1, 0x2 and 0x4, and only when fieldId is 0. These
        // bits lie outside the 0x30 and 0x28 masks, so the pass they trigger reapplies no
        // visibility here but still runs the child bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSkeletonState((LoadingSkeletonBinding) object, fieldId);
            case 1 :
                return onChangeHeaderState((TbrHeaderBinding) object, fieldId);
            case 2 :
                return onChangeTermLoanState((TabletHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderState(TbrHeaderBinding HeaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeletonState(LoadingSkeletonBinding SkeletonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTermLoanState(TabletHeaderBinding TermLoanState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner Lifecycle) {
        super.setLifecycleOwner(Lifecycle);
        // The lifecycle owner is passed down so the child bindings observe LiveData with the same
        // owner as this binding.
        this.pager.setLifecycleOwner(Lifecycle);
        this.header.setLifecycleOwner(Lifecycle);
        this.filterPanel.setLifecycleOwner(Lifecycle);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both booleans are read once, after the flags are taken; a setter that runs mid-pass
        // leaves its bit set, which causes another pass.
        boolean refreshing = this.refreshing;
        boolean loading = this.loading;

        // 0x10: loading changed, 0x8: refreshing changed, 0x20: full rebind
        if ((dirtyFlags & 0x30L) != 0) {
            ViewVisibilityKt.setVisible(this.root, loading);
            ViewVisibilityKt.setVisible(this.pager.getRoot(), loading);
            ViewVisibilityKt.setVisible(this.errorText, loading);
        }
        // 0x28 is the refreshing bit 0x8 plus the full-rebind bit 0x20. Example: after
        // setRefreshing(true) only 0x8 is set, so this group runs and the 0x30 group is skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewVisibilityKt.setVisible(this.header.getRoot(), refreshing);
            ViewVisibilityKt.setVisible(this.emptyText, refreshing);
        }
        // The child bindings are executed on every pass, whatever bits were set, so their own
        // dirty flags decide what they redraw.
        executeBindingsOn(pager);
        executeBindingsOn(header);
        executeBindingsOn(filterPanel);
    }
}
