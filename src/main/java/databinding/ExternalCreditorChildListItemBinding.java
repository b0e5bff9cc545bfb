/*
 * Binds one ExternalCreditorAccount row. The constructor passes the three mapped views to the
 * superclass fields labelText, valueText and rootLayout, then invalidateAll sets bit 0x2.
 * Assigning the account, either directly or through setVariable, stores mAccount, sets bit 0x1 and
 * asks for a rebind. executeBindings takes and clears the flags under the lock and, when either
 * bit is set, writes the name, the number and the tag from a single read of mAccount.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.ExternalCreditorChildItemBinding;
import com.priletia.app.newpayments.model.ExternalCreditorAccount;

/**
 * Binds an ExternalCreditorAccount to one row of the external creditors list: the holder's name
 * and the formatted account number, and the account itself as the row's tag, which the adapter's
 * click listener reads. Bit 0x1 marks a new account, bit 0x2 a full rebind.
 */
public class ExternalCreditorChildListItemBinding extends ExternalCreditorChildItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 sets every bit, so a rebind is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public ExternalCreditorChildListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the label and 2 is the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ExternalCreditorChildListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (label, value, root), not the slot
        // order.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAccount(@Nullable ExternalCreditorAccount Account) {
        // The field is written before the flag is set, so any rebind that sees the bit also reads
        // the new account.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that the account property id changed.
        notifyPropertyChanged(app.alert.BR.account);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setAccount that arrives during
        // binding sets bit 0x1 again and triggers another pass, so the update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both texts and the tag in this pass come from the same
        // account.
        ExternalCreditorAccount account = mAccount;
        String accountHolderName = null;
        String formattedAccountNumber = null;
        // 0x3 is 0x1 | 0x2. After the constructor the flags are 0x2, so the row binds; after
        // setAccount they are 0x1, so it binds; with 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null account clears both texts and the tag.
            if (account != null) {
                accountHolderName = account.getAccountHolderName();
                formattedAccountNumber = account.getFormattedAccountNumber();
            }
            TextViewBindingAdapter.setText(this.labelText, accountHolderName);
            TextViewBindingAdapter.setText(this.valueText, formattedAccountNumber);
            this.rootLayout.setTag(account);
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
            // The flags are replaced rather than ORed, so a pending 0x1 is dropped, but 0x2 alone
            // already triggers the same full write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the account id is handled; a value of another type fails the cast with
        // ClassCastException.
        if (app.alert.BR.account == variableId) {
            setAccount((ExternalCreditorAccount) variable);
        } else {
            // Returns false for any other id so the caller knows the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes are never reported.
        return false;
    }
}
