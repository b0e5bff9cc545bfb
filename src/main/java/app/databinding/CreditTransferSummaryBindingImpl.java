/*
 * Fills a transaction summary from a credit transfer. setTransaction stores the transaction and
 * marks bit 0x1. Each binding pass with bit 0x1 or the invalidate-all bit 0x2 reads six fields
 * from the transaction and writes them into the amount view and four text views. With a null
 * transaction every field stays null and null is written to each view. setVariable accepts only id
 * 115.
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
import com.priletia.app.AppResources;
import com.priletia.app.oob.model.credit.france.OobCreditTransferTransaction;
import com.priletia.app.ui.view.textview.MoneyView;

public class CreditTransferSummaryBindingImpl extends TransactionSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the divider is placed through this map, in slot 6; mapBindings fills the other
        // slots without it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.divider_1, 6);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CreditTransferSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CreditTransferSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the money view, and slots 1, 4, 5 and 3 are the four text views in the
        // parent's parameter order.
        super(bindingComponent, root, 0
                , (View) bindings[6] // divider
                , (MoneyView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView.setTag(null);
        this.beneficiaryName.setTag(null);
        this.beneficiaryAccount.setTag(null);
        this.reference.setTag(null);
        this.purpose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which mask 0x3 covers, so the views are refilled even before any
            // transaction has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (115 == variableId) {
            setTransaction((OobCreditTransferTransaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(OobCreditTransferTransaction Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        String debitAccount = null;
        OobCreditTransferTransaction transaction = this.mTransaction;
        String currency = null;
        String type = null;
        String executionDate = null;
        java.lang.String transactionBeneficiaryName = null;
        String amount = null;

        // Mask 0x3 matches both a new transaction (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (transaction != null) {
                debitAccount = transaction.getDebitAccount();
                currency = transaction.getCurrency();
                type = transaction.getType();
                executionDate = transaction.getExecutionDate();
                transactionBeneficiaryName = transaction.getBeneficiaryName();
                amount = transaction.getAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Currency and amount reach the adapter as two separate strings.
            LabelBindingAdapter.setAmount(this.amountView, currency, amount);
            LabelBindingAdapter.setLabelText(this.beneficiaryName, transactionBeneficiaryName);
            // Unlike the other text views, this one is set directly on the view instead of through
            // TextViewBindingAdapter.
            this.beneficiaryAccount.setText(debitAccount);
            // The reference view shows the execution date and the purpose view shows the
            // transaction type.
            TextViewBindingAdapter.setText(this.reference, executionDate);
            TextViewBindingAdapter.setText(this.purpose, type);
        }
    }

}
