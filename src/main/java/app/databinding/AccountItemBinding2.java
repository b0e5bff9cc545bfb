/*
 * Binds one Account to an account row that mapBindings resolves into eleven view slots. The first
 * constructor collects the slots and the second passes nine of them to the
 * DashboardOtherAccountItemBinding superclass, keeping the root and the separator for itself.
 * setAccount or setVariable stores the account, raises bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object lock,
 * reads every displayed value from the account once, and then writes texts and visibilities. Every
 * view tied to a credit card is shown or hidden by the single getHasCreditCard() result.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.R;
import com.priletia.shared.models.dashboard.payments.Account;
import com.priletia.shared.ui.widget.TabletImageView;

import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class AccountItemBinding2 extends DashboardOtherAccountItemBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives views that have no binding expression a fixed slot by id: account_area goes to
        // slot 9 and icon to slot 10, and the constructor passes both to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_area, 9);
        sViewsWithIds.put(R.id.icon, 10);
    }

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final View separator;

    /**
     * Bit 0x1 marks a new account and bit 0x2 a full rebind. The constructor's invalidateAll()
     * replaces -1 before any bind runs.
     */
    public long dirtyFlags = -1L;

    public AccountItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 11 covers bindings[0] to bindings[10]. mapBindings fills the slots from
        // binding tags and from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public AccountItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments is fixed by the superclass constructor, not by slot number.
        // Slots 0 (root) and 4 (separator) are missing here because this class keeps them.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[6]
                , (TabletImageView) bindings[10]
        );
        // Resets the tags that mapBindings used to find each bound view.
        this.titleText.setTag(null);
        this.balanceText.setTag(null);
        this.numberText.setTag(null);
        this.iconImage.setTag(null);
        this.typeText.setTag(null);
        this.itemLayout.setTag(null);
        this.amountText.setTag(null);
        this.root = ((LinearLayout) bindings[0]);
        this.root.setTag(null);
        this.separator = ((View) bindings[4]);
        this.separator.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Raises bit 0x2 so the first bind writes every view even if no account is ever set. With
        // a null account the texts get null values and the credit-card views are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. The 0x3 test in
            // executeBindings still matches 0x2, so the account is still read.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any raised bit means a bind is pending; only a value of 0 reports none.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setAccount(Account account) {
        // The account is stored before the flag is raised, so the next bind reads this value.
        // notifyPropertyChanged(1) reports the change to observers of this binding.
        this.account = account;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the account id is accepted; any other id returns false and stores nothing. A value of
    // another type fails the cast with ClassCastException.
    if (app.alert.BR.account == variableId) {
      setAccount((Account) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so an observed change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside one locked block means a setter that runs during binding
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Object accountCreditcardCount = null;
        String amountTextAndroidStringDashboard_linked_accounts_credit_cardAccountCreditcardCount = null;
        String accountFormattedCreditCardBalance = null;
        String accountFormattedAccountNumber = null;
        String accountFormattedTitle = null;
        String accountFormattedBookedBalance = null;
        boolean accountHasCreditCard = false;
        Account account = this.account;

        // Either bit 0x1 or 0x2 triggers the reads. With a null account the defaults stay: null
        // strings and false for hasCreditCard.
        if ((dirtyFlags & 0x3L) != 0) {
            // The getString call below runs even for a null account, with a null count as its
            // format argument.
            if (account != null) {
                // read account.creditcardCount
                accountCreditcardCount = account.getCreditcardCount();
                // read account.formattedCreditCardBalance
                accountFormattedCreditCardBalance = account.getFormattedCreditCardBalance();
                // read account.formattedAccountNumber
                accountFormattedAccountNumber = account.getFormattedAccountNumber();
                // read account.formattedTitle
                accountFormattedTitle = account.getFormattedTitle();
                // read account.hasCreditCard
                accountHasCreditCard = account.getHasCreditCard();
                // read account.formattedBookedBalance
                accountFormattedBookedBalance = account.getFormattedBookedBalance();
            }

            // read amountText.getResources().getString(R.string.dashboard_linked_accounts_credit_card, account.creditcardCount)
            amountTextAndroidStringDashboard_linked_accounts_credit_cardAccountCreditcardCount = this.amountText.getResources().getString(com.priletia.core.resources.R.string.dashboard_linked_accounts_credit_card, accountCreditcardCount);
        }
        // Example: an account whose hasCreditCard is false hides iconImage, typeText, itemLayout,
        // amountText and separator. titleText, balanceText and numberText still show the booked
        // balance, account number and title.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewUtilsKt.setSuperscriptText(this.titleText, accountFormattedBookedBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, accountFormattedAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, accountFormattedTitle);
            ViewVisibilityKt.setVisible(this.iconImage, accountHasCreditCard);
            TextViewUtilsKt.setSuperscriptText(this.typeText, accountFormattedCreditCardBalance);
            ViewVisibilityKt.setVisible(this.typeText, accountHasCreditCard);
            ViewVisibilityKt.setVisible(this.itemLayout, accountHasCreditCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextAndroidStringDashboard_linked_accounts_credit_cardAccountCreditcardCount);
            ViewVisibilityKt.setVisible(this.amountText, accountHasCreditCard);
            ViewVisibilityKt.setVisible(this.separator, accountHasCreditCard);
        }
    }
}
