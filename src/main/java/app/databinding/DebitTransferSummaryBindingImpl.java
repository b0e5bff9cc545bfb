/*
 * Shows a debit transfer in the summary views. The title is the debtor name, or the upper-cased
 * tire name when the debtor name is null; subtitle, status and date come from the credit account,
 * type and execution date. setTransaction marks bit 0x1 and requests a rebind. executeBindings
 * records in local bit 0x4 or 0x8 which title source applies and fetches the tire name only for
 * 0x8. It then writes every view. setVariable accepts only id 115.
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
import com.priletia.app.oob.model.debit.OobDebitTransferTransaction;
import com.priletia.app.ui.view.textview.MoneyView;

public class DebitTransferSummaryBindingImpl extends DebitTransferSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.divider_1, 6);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DebitTransferSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DebitTransferSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title, 4 the subtitle, 5 the status and 3 the date, after the money view
        // in slot 2.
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
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; mask 0x3 covers both it and the transaction bit 0x1.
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
            setTransaction((OobDebitTransferTransaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(OobDebitTransferTransaction Transaction) {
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
        OobDebitTransferTransaction transaction = mTransaction;
        String creditAccount = null;
        java.lang.String transactionDebtorName = null;
        java.lang.String transactionTireNameToUpperCase = null;
        boolean transactionDebtorNameNull = false;
        java.lang.String transactionDebtorNameNullTransactionDebtorNameTransactionTireNameToUpperCase = null;
        java.lang.String currency = null;
        java.lang.String executionDate = null;
        java.lang.String transactionTireName = null;
        java.lang.String type = null;
        java.lang.String amount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (transaction != null) {
                // read transaction.creditAccount
                creditAccount = transaction.getCreditAccount();
                // read transaction.debtorName
                transactionDebtorName = transaction.getDebtorName();
                // read transaction.currency
                currency = transaction.getCurrency();
                // read transaction.type
                type = transaction.getType();
                // read transaction.executionDate
                executionDate = transaction.getExecutionDate();
                // read transaction.amount
                amount = transaction.getAmount();
            }

            // Also true when the transaction itself is null, since the name then stays null, which
            // sends the title to the tire-name branch.
            transactionDebtorNameNull = (transactionDebtorName) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits go only into the local copy and steer the branch below within this
                // pass; mDirtyFlags was already cleared.
                if (transactionDebtorNameNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // the upper-cased tire name is only needed when there is no debtor name
        if ((dirtyFlags & 0x8L) != 0) {
            // Checked again because the 0x8 branch is also taken when there is no transaction at
            // all.
            if (transaction != null) {
                // read transaction.tireName
                transactionTireName = transaction.getTireName();
            }
            // A null tire name leaves the upper-cased value null, so the title becomes null.
            // toUpperCase() without arguments follows the default locale.
            if (transactionTireName != null) {
                // read transaction.tireName.toUpperCase()
                transactionTireNameToUpperCase = transactionTireName.toUpperCase();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: debtor name "ab" is shown as "ab" whatever the tire name is; a null debtor
            // name with tire name "ab" gives "AB".
            transactionDebtorNameNullTransactionDebtorNameTransactionTireNameToUpperCase = transactionDebtorNameNull ? transactionTireNameToUpperCase : transactionDebtorName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are written whenever bit 0x1 or 0x2 was set, including nulls when
            // there is no transaction.
            LabelBindingAdapter.setAmount(this.amountView, currency, amount);
            TextViewBindingAdapter.setText(this.titleView, transactionDebtorNameNullTransactionDebtorNameTransactionTireNameToUpperCase);
            TextViewBindingAdapter.setText(this.subtitleView, creditAccount);
            TextViewBindingAdapter.setText(this.statusView, type);
            TextViewBindingAdapter.setText(this.dateView, executionDate);
        }
    }

}
