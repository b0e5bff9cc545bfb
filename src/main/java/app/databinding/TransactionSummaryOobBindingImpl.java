/*
 * Concrete binding that shows an OobThirdPartyAccountTransaction in three text views.
 * setTransaction, called directly or through setVariable with the transaction id, stores the
 * object, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the flags under lock, and when either bit is set it reads three getters and
 * writes the views. A null transaction writes null to all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TransactionSummaryOobBindingImpl extends TransactionSummaryOobBinding {
    
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the divider is found by id, at slot 4. The title, amount and date views at slots 3,
        // 1 and 2 are found by binding tags, and the root is slot 0.
        sViewsWithIds.put(com.priletia.app.AppResources.id.divider_1, 4);
    }

    // bit 0 (0x1L): transaction changed, bit 1 (0x2L): rebind everything
    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TransactionSummaryOobBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TransactionSummaryOobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 4 as the divider, 3 as the title, 1 as the amount and 2 as the date,
        // matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        titleText.setTag(null);
        amountText.setTag(null);
        dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false; a non-null object of another type makes the cast throw.
    if (app.alert.BR.transaction == variableId) {
      setTransaction((com.priletia.app.oob.model.other.OobThirdPartyAccountTransaction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setTransaction(com.priletia.app.oob.model.other.OobThirdPartyAccountTransaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            // The OR runs under the same lock that executeBindings uses to read and clear, so the
            // bit survives a bind pass running at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } 
            java.lang.String transactionAmount = null;
            com.priletia.app.oob.model.other.OobThirdPartyAccountTransaction transaction = this.transaction;
            java.lang.String transactionDate = null;
            java.lang.String transactionTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (transaction != null) {
                // The getters do not match the view names: the title comes from getType, the
                // amount from getAccount and the date from getName.
                transactionTitle = transaction.getType();
                transactionAmount = transaction.getAccount();
                transactionDate = transaction.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Title and amount are set directly on the TextView, so they are rewritten on every
            // pass. The date goes through TextViewBindingAdapter, which skips unchanged text.
            this.titleText.setText(transactionTitle);
            this.amountText.setText(transactionAmount);
            TextViewBindingAdapter.setText(this.dateText, transactionDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending transaction bit with 0x2, which the 0x3 mask still treats as a
            // full update of all three views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
