/*
 * Binds one Account to a linked-account row. setAccount stores the account and sets a dirty bit;
 * executeBindings later reads the account's formatted strings and credit card values and writes
 * them into the text views and the content layout. Views are located once at construction into a
 * nine-slot array, with slot 0 as the root. A two-bit flag word tracks changes: bit 0x1 for the
 * account and bit 0x2 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class CashAccountBinding extends AbstractLinkedAccountBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views listed here by resource id fill slots 6 to 8. Slots 0 to 5 are not listed, so
    // mapBindings locates them by the tags they carry.
    sViewsWithIds.put(com.priletia.app.AppResources.id.cash_account_layout, 6);
    sViewsWithIds.put(com.priletia.app.AppResources.id.cash_account_arrow, 7);
    sViewsWithIds.put(com.priletia.app.AppResources.id.cash_account_credit_card_arrow, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public CashAccountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public CashAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order. Putting a slot in
    // the wrong position hands the wrong view to a field or fails the cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
    );
    // Clears the tags on views that were located by tag, once mapBindings has used them.
    this.labelText.setTag(null);
    this.balanceText.setTag(null);
    this.creditCardBalanceText.setTag(null);
    this.subtypeText.setTag(null);
    this.contentLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: the all-ones start value becomes just the refresh bit. That bit
      // still passes the 0x3 test in executeBindings, so every view gets written.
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

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is accepted. Any other id returns false, which tells the caller this
    // layout has no such variable.
    if (1 == variableId) {
      setAccount((com.priletia.shared.models.dashboard.payments.Account) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccount(com.priletia.shared.models.dashboard.payments.Account Account) {
    this.mAccount = Account;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers that id 1 changed, then schedules a later executeBindings run
    // instead of writing the views now.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the flags under the lock. A setter that runs during binding therefore
      // sets a fresh bit and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object accountCreditcardCount = null;
    java.lang.String accountFormattedCreditCardBalance = null;
    com.priletia.shared.models.dashboard.payments.Account account = mAccount;
    java.lang.String accountFormattedBookedBalance = null;
    boolean accountHasCreditCard = false;
    java.lang.String stringDashboardLinkedAccountsCreditCard = null;
    java.lang.String accountFormattedSubTypeWithAccountNumber = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null account, every value keeps its default: null for the strings and false for
      // hasCreditCard.
      if (account != null) {
        // read account.creditcardCount
        accountCreditcardCount = account.getCreditcardCount();
        // read account.formattedCreditCardBalance
        accountFormattedCreditCardBalance = account.getFormattedCreditCardBalance();
        // read account.formattedSubTypeWithAccountNumber
        accountFormattedSubTypeWithAccountNumber = account.getFormattedSubTypeWithAccountNumber();
        // read account.formattedBookedBalance
        accountFormattedBookedBalance = account.getFormattedBookedBalance();
        // read account.hasCreditCard
        accountHasCreditCard = account.getHasCreditCard();
      }


      // read @string/dashboard_linked_accounts_credit_card
      stringDashboardLinkedAccountsCreditCard = this.labelText.getResources().getString(com.priletia.core.resources.ResourceIds.string.dashboard_linked_accounts_credit_card, accountCreditcardCount);
    }
    // The label string is formatted with the credit card count as its one argument, even when the
    // count is null. Example: an account whose hasCreditCard is false still gets all its texts
    // written, and setVisible receives false for contentLayout.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, stringDashboardLinkedAccountsCreditCard);
      ui.views.TextViewUtilsKt.setSuperscriptText(this.balanceText, accountFormattedCreditCardBalance);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardBalanceText, accountFormattedSubTypeWithAccountNumber);
      ui.views.TextViewUtilsKt.setSuperscriptText(this.subtypeText, accountFormattedBookedBalance);
      ui.views.ViewVisibilityKt.setVisible(this.contentLayout, accountHasCreditCard);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): account
      flag 1 (0x2L): null
    flag mapping end*/
}
