/*
 * Drives two title views from the view model's orders and transactions LiveData, and fills two
 * included headers with fixed texts. Changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the flags under the lock, re-reads only the LiveData groups whose bits
 * are set, and keeps its observers on the current LiveData. It then runs both included headers.
 */
package app.transactions.ui;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.priletia.shared.investments.R;
import ui.views.ViewVisibilityKt;

import app.alert.BR;

public class FragmentTransactionsBindingImpl extends FragmentTransactionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 the NestedScrollView root, 1 to 4 views bound by tag, 5 and 6 the
        // included headers, 7 to 10 views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1 hosts the include that becomes slot 5; below, slot 3 hosts the one that becomes
        // slot 6.
        sIncludes.setIncludes(
            1, new String[] {"investment_header"},
            new int[] {5}, new int[] {R.layout.investment_header});
        sIncludes.setIncludes(
            3, new String[] {"investment_header"},
            new int[] {6}, new int[] {R.layout.investment_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priletia.feature.transactions.R.id.transactions_layout, 7);
        sViewsWithIds.put(com.priletia.feature.transactions.R.id.order_status_list, 8);
        sViewsWithIds.put(com.priletia.feature.transactions.R.id.transactions_overview_list, 9);
        sViewsWithIds.put(com.priletia.feature.transactions.R.id.transaction_banner, 10);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as: 8 transactionsList, 5 allHeader, 1 allContainer, 2 allTitle, 4
        // completedTitle, 10 transactionBanner, 6 completedHeader, 7 completedContainer, 9
        // completedList, 3 emptyState. The 4 is the number of observed fields, matching
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (app.investments.binding.InfoHeaderBindingBase) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.calrinor.mobi.emerald.widgets.title.EmeraldTitle) bindings[2]
            , (com.calrinor.mobi.emerald.widgets.title.EmeraldTitle) bindings[4]
            , (com.priletia.shared.investments.ui.transactionbanner.TransactionBanner) bindings[10]
            , (app.investments.binding.InfoHeaderBindingBase) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root has no public field; it is kept only to clear its tag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included header as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(allHeader);
        this.allContainer.setTag(null);
        this.allTitle.setTag(null);
        this.completedTitle.setTag(null);
        setContainedBinding(completedHeader);
        this.emptyState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which is part of every mask in executeBindings, so
                // a full invalidation reloads both LiveData values and the header texts.
                mDirtyFlags = 0x20L;
        }
        allHeader.invalidateAll();
        completedHeader.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (allHeader.hasPendingBindings()) {
            return true;
        }
        if (completedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is accepted; others return false with no side effects.
        if (BR.viewmodel == variableId) {
            setViewmodel((app.transactions.viewmodel.TransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(app.transactions.viewmodel.TransactionsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 falls in both 0x32 and 0x38, so a new view model refreshes both titles and
            // re-registers both LiveData slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included headers get the same lifecycle owner, which bindings need in order to
        // observe LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        allHeader.setLifecycleOwner(lifecycleOwner);
        completedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 3 are the LiveData registered in executeBindings; slots 0 and 2 go to the
        // header handlers. Each handler sets its bit only for BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeOrdersHeader((app.investments.binding.InfoHeaderBindingBase) object, fieldId);
            case 1 :
                return onChangeOrdersList((androidx.lifecycle.LiveData<state.LoadState>) object, fieldId);
            case 2 :
                return onChangeTransactionsHeader((app.investments.binding.InfoHeaderBindingBase) object, fieldId);
            case 3 :
                return onChangeTransactionsList((androidx.lifecycle.LiveData<state.LoadState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrdersHeader(app.investments.binding.InfoHeaderBindingBase OrdersHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrdersList(androidx.lifecycle.LiveData<state.LoadState> OrdersList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTransactionsHeader(app.investments.binding.InfoHeaderBindingBase TransactionsHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTransactionsList(androidx.lifecycle.LiveData<state.LoadState> TransactionsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        androidx.lifecycle.LiveData<state.LoadState> ordersList = null;
        state.LoadState ordersListValue = null;
        app.transactions.viewmodel.TransactionsViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<state.LoadState> transactionsList = null;
        state.LoadState transactionsListValue = null;

        // 0x3a is the union of 0x32 and 0x38, so this block is skipped when only the header bits
        // 0x1 or 0x4 are set.
        if ((dirtyFlags & 0x3aL) != 0) {
            // An orders LiveData update sets 0x2. Then 0x2 & 0x32 is nonzero while 0x2 & 0x38 is
            // 0, so only the orders branch and allTitle run.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        ordersList = viewmodel.getOrdersStatus();
                    }
                    // Registration runs even when the view model is null, so slot 1 follows
                    // whichever LiveData the current view model supplies.
                    updateLiveDataRegistration(1, ordersList);

                    if (ordersList != null) {
                        ordersListValue = ordersList.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (viewmodel != null) {
                            transactionsList = viewmodel.getTransactionsStatus();
                        }
                        updateLiveDataRegistration(3, transactionsList);

                        // A null LiveData or an unset value leaves null, and that null is what the
                        // visibility helper receives.
                        if (transactionsList != null) {
                            transactionsListValue = transactionsList.getValue();
                        }
            }
        }
        // Header texts and info icons come from fixed resources, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.allHeader.setHeaderText(getRoot().getResources().getString(com.priletia.core.resources.R.string.investments_transactions_orders_title));
            this.allHeader.setInfoIcon(true);
            this.completedHeader.setHeaderText(getRoot().getResources().getString(com.priletia.core.resources.R.string.investments_transactions_completed_transactions_title));
            this.completedHeader.setInfoIcon(true);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // allTitle depends only on the orders value.
            ViewVisibilityKt.setVisibleWhenDone(this.allTitle, ordersListValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewVisibilityKt.setVisibleWhenNotDoneOrNoData(this.completedTitle, transactionsListValue);
        }
        // Included headers execute on every pass, regardless of the bits.
        executeBindingsOn(allHeader);
        executeBindingsOn(completedHeader);
    }
    // dirty bits: 0x1 allHeader, 0x2 orders status, 0x4 completedHeader, 0x8 transactions status, 0x10 viewmodel, 0x20 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
