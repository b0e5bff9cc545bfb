/*
 * Data binding for a filled debtor account section: one DebtorAccount variable feeds a label, an
 * IBAN view, an account number and a money view. Setting the account marks a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and, for either bit,
 * writes every text and the balance. The constructor maps seven tagged views, the root container
 * included, then clears tags and invalidates all, so the first pass binds.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.DebtorAccountItemBinding2;
import app.payments.creditors.ViewBindingsKt;
import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;
import com.priletia.shared.payments.model.DebtorAccount;

/**
 * Binds the chosen debtor account into the filled debtor section: its label, IBAN, account
 * number and balance (through the debtor account binding adapters). Bit 0x1 marks a new account,
 * bit 0x2 a full rebind.
 */
public class DebtorAccountFilledBinding extends DebtorAccountItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final View mboundView0;

    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public DebtorAccountFilledBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root container in slot 0 and six further views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DebtorAccountFilledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its order: 4 balance, 2 name, 3 IBAN, 5 account
        // number, 1 start icon, 6 end icon.
        super(bindingComponent, root, 0
                , (MoneyView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (IBanView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[6]
        );
        this.mboundView0 = (View) bindings[0];
        // Clearing each mapped view's tag removes the binding tags used for lookup; setRootTag
        // then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.balanceView.setTag(null);
        this.nameText.setTag(null);
        this.ibanTextView.setTag(null);
        this.accountNumberText.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDebtorAccount(@Nullable DebtorAccount DebtorAccount) {
        this.mDebtorAccount = DebtorAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.alert.BR.debtorAccount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DebtorAccount debtorAccount = mDebtorAccount;
        // The locals start null, so a null account clears the three texts instead of keeping the
        // previous account's values.
        String accountLabel = null;
        String iban = null;
        String accountNumber = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (debtorAccount != null) {
                accountLabel = debtorAccount.getAccountLabel();
                iban = debtorAccount.getIban();
                accountNumber = debtorAccount.getAccountNumber();
            }
            TextViewBindingAdapter.setText(this.nameText, accountLabel);
            // The IBAN goes through setFormattedText rather than setText, and bindBalance gets the
            // whole account, null included.
            ViewBindingsKt.setFormattedText(this.ibanTextView, iban, true);
            TextViewBindingAdapter.setText(this.accountNumberText, accountNumber);
            ViewBindingsKt.bindBalance(this.balanceView, debtorAccount);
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
        // Only the debtorAccount id is taken; any other id returns false, so the caller knows the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (app.alert.BR.debtorAccount == variableId) {
            setDebtorAccount((DebtorAccount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind here.
        return false;
    }
}
