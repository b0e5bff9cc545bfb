/*
 * Binds a loans summary item in which an AccountGroupType decides whether the subtitle is shown,
 * and installs a full-width divider on the loans list. setLoan stores the group type, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears both bits under
 * the lock and applies only the work whose bits are set. No observable fields are tracked, so
 * changes inside the model never trigger a rebind on their own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.core.resources.ResourceIds;
import com.priletia.shared.models.dashboard.payments.AccountGroupType;
import ui.views.RecyclerViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class AccountsSummaryBinding extends DashboardLoansItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // There are five slots: 0 is the root layout, 1 the subtitle, 2 the loans list, 3 the
        // title and 4 the total value. Only the last two are listed by id.
        sViewsWithIds.put(AppResources.id.title, 3);
        sViewsWithIds.put(AppResources.id.total_value, 4);
    }

    public AccountsSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AccountsSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange has nothing to route and always returns
        // false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.loansList.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the loan variable id is accepted; any other id returns false.
    if (app.alert.BR.loan == variableId) {
      setLoan((AccountGroupType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoan(AccountGroupType Loan) {
        this.mLoan = Loan;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property id 2 are notified, then a rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountGroupType loan = this.mLoan;
        boolean loanBaloon = false;
        // The mask 0x3 means either a new loan (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: BULOC gives false and hides the subtitle. Any other value, null included,
            // gives true and shows it.
            loanBaloon = (loan != AccountGroupType.BULOC);
        }
        // Only a full invalidation replaces the divider, so setting a new loan does not reinstall
        // the decoration.
        if ((dirtyFlags & 0x2L) != 0) {

            RecyclerViewUtilsKt.replaceItemDecoration(this.loansList, AppCompatResources.getDrawable(this.loansList.getContext(), ResourceIds.drawable.divider_full_width));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewVisibilityKt.setVisible(this.subtitleText, loanBaloon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All bits are replaced with 0x2, which both the divider check and the subtitle check
            // include, so the next pass does all the work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
