/*
 * Binds an investment row whose header is an included account layout and whose body is a list.
 * Three variables drive both: the investment, an expanded flag and a show-progress flag. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * snapshots the bits, updates only the parts whose bits are set, and passes the investment's text
 * fields and the expanded state into the header binding before running that binding's pending
 * work. The header is tracked as a child, so pending-work checks and invalidation reach it too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.alert.BR;

import ui.views.RecyclerViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class LinkedAccountsBindingImpl extends DashboardInvestmentItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. The include places layout_account in slot 3 inside the
        // root at slot 0, so that slot is created as a binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_account"}, new int[] {3}, new int[] {com.priletia.app.R.layout.layout_account});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priletia.app.R.id.linked_accounts_text, 4);
        sViewsWithIds.put(com.priletia.app.R.id.linked_accounts_divider_left, 5);
        sViewsWithIds.put(com.priletia.app.R.id.linked_accounts_divider_right, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout4;

    public LinkedAccountsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LinkedAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (InfoItemBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the header as a child binding of this one.
        setContainedBinding(headerBinding);
        this.rootLayout.setTag(null);
        this.investmentList.setTag(null);
        // The root at slot 0 is a LinearLayout kept in its own field, separate from the rootLayout
        // constraint layout at slot 1.
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings ends by
        // running the header's bindings.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x10 is part of every mask tested in executeBindings, so
                // every block runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns false for any variable id other than the three it knows, so callers can tell the
    // value was not taken.
    boolean variableSet = true;
    if (app.alert.BR.expanded == variableId) {
      setExpanded((Boolean) variable);
    }
    else if (app.alert.BR.investment == variableId) {
      setInvestment((com.priletia.shared.investments.model.Investment) variable);
    }
    else if (app.alert.BR.showProgress == variableId) {
      setShowProgress((Boolean) variable);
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
                return onChangeViewModel((InfoItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(InfoItemBinding ViewModel, int fieldId) {
        // Only a whole-object change marks the header bit. A change reported for a single field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelExpanded = expanded;
        com.priletia.shared.investments.model.Investment investment = this.investment;
        java.lang.String investmentDate = null;
        java.lang.String investmentTitle = null;
        java.lang.String investmentAmount = null;
        boolean investmentStateEnabledInvestmentStateEnabledInvestment1 = false;
        java.lang.String investmentType = null;
        boolean viewModelShowAll = showProgress;

        // Mask 0x14 is the investment bit plus full rebind. With a null investment, the header
        // gets null text and, through the negation below, an enabled value of true.
        if ((dirtyFlags & 0x14L) != 0) {

                if (investment != null) {
                    // read investment.date
                    investmentDate = investment.getDate();
                    // read investment.title
                    investmentTitle = investment.getTitle();
                    // read investment.type
                    investmentType = investment.getType() != null ? investment.getType().name() : null;
                    // read investment.amount
                    investmentAmount = investment.getAmount(getRoot().getContext());
                    // isDisabled is read here and inverted below, so a disabled investment sends
                    // false to the header's enabled setter.
                    investmentStateEnabledInvestmentStateEnabledInvestment1 = investment.isDisabled();
                }


                // the header receives the negated flag
                investmentStateEnabledInvestmentStateEnabledInvestment1 = (investmentStateEnabledInvestmentStateEnabledInvestment1) == false;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.headerBinding.setDescription(investmentTitle);
            this.headerBinding.setDate(investmentDate);
            this.headerBinding.setEnabled(investmentStateEnabledInvestmentStateEnabledInvestment1);
            this.headerBinding.setAmount(investmentAmount);
            this.headerBinding.setLabel(investmentType);
        }
        // The icon and list divider depend on no variable, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.headerBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.priletia.core.resources.R.drawable.pr_wallets_wallet));
            RecyclerViewUtilsKt.replaceItemDecoration(this.investmentList,
                AppCompatResources.getDrawable(this.investmentList.getContext(), com.priletia.core.resources.R.drawable.divider_spaced_width));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerBinding.setSelected(viewModelExpanded);
        }
        // Mask 0x12 follows the show-progress bit, and the same value sets the visibility of both
        // the constraint layout and the list.
        if ((dirtyFlags & 0x12L) != 0) {

            ViewVisibilityKt.setVisible(this.rootLayout, viewModelShowAll);
            ViewVisibilityKt.setVisible(this.investmentList, viewModelShowAll);
        }
        // Runs the header's own pending bindings after its setters were called above, so the
        // values set in this pass reach its views.
        executeBindingsOn(headerBinding);
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Only bit 0x8 is added, so the next pass touches just the header's selected state
            // through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setInvestment(com.priletia.shared.investments.model.Investment Investment) {
        this.investment = Investment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(boolean ShowProgress) {
        this.showProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with the full-rebind
     * bit before the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): showAll
        flag 2 (0x4L): investment
        flag 3 (0x8L): expanded
        flag 4 (0x10L): full rebind
      flag mapping end*/
}
