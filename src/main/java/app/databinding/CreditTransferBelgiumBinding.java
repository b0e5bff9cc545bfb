/*
 * Binds one credit transfer transaction to a payment summary layout. The constructor maps the
 * layout into seven view slots, passes six of them to the superclass, and marks everything dirty
 * so the first pass fills the views. setTransaction stores the transaction and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the lock; if
 * either bit is set, it copies the amount with its currency, the creditor name and account, the
 * execution date and the type into the views. A null transaction passes null for every value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.LabelBindingAdapter;

import com.priletia.app.R;
import com.priletia.app.oob.model.credit.belgium.OobCreditTransferTransactionBelgium;
import com.priletia.app.ui.view.textview.MoneyView;

public class CreditTransferBelgiumBinding extends BelgiumPaymentSummaryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only divider_1 is found by id, at slot 6; mapBindings fills slots 0 to 5 from the
        // layout's binding tags, so the array size 7 must reach index 6.
        sViewsWithIds.put(R.id.divider_1, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before any pass; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public CreditTransferBelgiumBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    public CreditTransferBelgiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered (count 0). Each slot index must match the
        // position mapBindings gave that view, and each cast must match its view type, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0, (View) bindings[6], (MoneyView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The binding tags have already been read by mapBindings, so they are cleared here,
        // leaving the view tags free.
        this.rootLayout.setTag(null);
        this.amount.setTag(null);
        this.nameText.setTag(null);
        this.accountText.setTag(null);
        this.dateText.setTag(null);
        this.amountLabel.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes every view even if setTransaction is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; that is harmless because
            // 0x2 alone already passes the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 115, the id setTransaction also notifies, is accepted; any other id
        // returns false so the caller knows it was ignored, and a value of another type throws
        // ClassCastException.
        if (115 == variableId) {
            setTransaction((OobCreditTransferTransactionBelgium) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(OobCreditTransferTransactionBelgium Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            // Bit 0x1 records a new transaction; the lock keeps this from racing with
            // executeBindings clearing the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during the pass sets a
        // fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String creditorAccount = null;
        String transactionGetCurrency = null;
        String transactionType = null;
        String transactionGetTransactionCreditorName = null;
        String transactionGetExecutionDate = null;
        String transactionGetAmount = null;
        OobCreditTransferTransactionBelgium transaction = this.transaction;

        // A new transaction (0x1) and a full invalidation (0x2) need the same refresh, hence the
        // 0x3 mask. Example: after the constructor, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so
        // the views are written with nulls until a transaction arrives.
        if ((dirtyFlags & 0x3L) != 0) {
            if (transaction != null) {
                creditorAccount = transaction.getCreditorAccount();
                transactionGetCurrency = transaction.getCurrency();
                transactionType = transaction.getType();
                transactionGetTransactionCreditorName = transaction.getCreditorName();
                transactionGetExecutionDate = transaction.getExecutionDate();
                transactionGetAmount = transaction.getAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LabelBindingAdapter.setMoneyWithCurrency(this.amount, transactionGetCurrency, transactionGetAmount);
            LabelBindingAdapter.setLabelText(this.nameText, transactionGetTransactionCreditorName);
            this.accountText.setText(creditorAccount);
            TextViewBindingAdapter.setText(this.dateText, transactionGetExecutionDate);
            TextViewBindingAdapter.setText(this.amountLabel, transactionType);
        }
    }
}
