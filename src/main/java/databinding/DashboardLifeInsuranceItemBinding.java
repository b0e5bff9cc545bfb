/*
 * Data binding for one life insurance card: a single Investment variable drives the card's title,
 * amount and date texts and its enabled state. setInvestment, directly or through setVariable,
 * stores the value, sets a dirty bit and requests a rebind, which leads to executeBindings.
 * executeBindings reads and clears the bits under the lock and pushes the values to the views. The
 * constructor maps four tagged views, clears their tags and invalidates everything, so the first
 * pass binds all views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.priletia.shared.investments.model.Investment;

import app.databinding.LifeInsuranceItemBinding;

/**
 * Binding of dashboard_life_insurance_item (one life insurance card of the dashboard): the card is
 * the root (slot 0), its title, amount and valuation date slots 1 to 3; an inaccessible insurance
 * shows a disabled card.
 */
public class DashboardLifeInsuranceItemBinding extends LifeInsuranceItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 investment, 0x2 full rebind. */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings finds the four views by their binding tags; with no includes and no id map, each
     * view is found only through its tag.
     */
    public DashboardLifeInsuranceItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DashboardLifeInsuranceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        // The tags used for mapping are cleared once the views are held, and setRootTag links the
        // root to this binding.
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 from its initializer; invalidateAll here sets it to 0x2 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void setInvestment(@Nullable Investment investment) {
        this.mInvestment = investment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.alert.BR.investment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setInvestment that lands during
            // binding marks a new pass and is not lost.
            mDirtyFlags = 0;
        }
        Investment investment = mInvestment;
        // 0x3 covers both bits: either a new investment or a full rebind rewrites all three texts
        // and the enabled state.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null investment clears the texts and leaves the card enabled.
            String title = investment != null ? investment.getTitle() : null;
            String amount = investment != null ? investment.getAmount(getRoot().getContext()) : null;
            String date = investment != null ? investment.getDate() : null;
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.amountText, amount);
            TextViewBindingAdapter.setText(this.dateText, date);
            // Example: an investment whose isDisabled is true gives a disabled card; false, or no
            // investment, enables it.
            this.card.setEnabled(investment == null || !investment.isDisabled());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the investment id is accepted; false tells the caller this layout has no such
        // variable.
        if (app.alert.BR.investment == variableId) {
            setInvestment((Investment) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
