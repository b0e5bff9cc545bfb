/*
 * Binds one OobCreditCardOrderTransaction to the summary layout. setTransaction stores it and
 * marks bit 0x1, invalidateAll marks 0x2, and executeBindings writes the amount with its currency
 * and three text fields whenever either bit is set. A null transaction writes null to all four
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.R;
import com.priletia.app.oob.model.credit.france.OobCreditCardOrderTransaction;
import com.priletia.app.ui.view.textview.MoneyView;

public class OobCreditCardOrderSummaryBinding extends OobCreditCardOrderSummaryBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the divider is found by id, at slot 5; slots 1 to 4 and the root at 0 come from view
   * tags, which gives mapBindings 6 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider_1, 5);
  }

  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;

  public OobCreditCardOrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public OobCreditCardOrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent constructor, not slot order: the divider from 5, the
    // amount from 1, the title from 4, the subtitle from 3 and the reference from 2.
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (MoneyView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.amount.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.reference.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full rebind bit; together with setTransaction's 0x1 it fills mask 0x3, so
        // either one triggers a write.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setTransaction(OobCreditCardOrderTransaction Transaction) {
    this.transaction = Transaction;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the transaction id is accepted; any other id returns false and changes nothing.
    if (app.alert.BR.transaction == variableId) {
      setTransaction((OobCreditCardOrderTransaction) variable);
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
  public void executeBindings() {
    long dirtyFlags;
    // The flags are taken and cleared in one locked step, so a setTransaction that arrives during
    // the pass is kept for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    OobCreditCardOrderTransaction transaction = this.transaction;
    long transactionFlags = dirtyFlags & 0x3L;
    String transactionExpirationDateVCC;
    String transactionCurrency;
    String transactionReference;
    String transactionRealCreditCardNumber;
    String transactionAmount;

    // Both checks matter: with no dirty bit nothing is read, and with a null transaction the
    // getters are skipped and every value stays null.
    if (transactionFlags != 0 && transaction != null) {
        transactionExpirationDateVCC = transaction.getExpirationDateVCC();
        transactionCurrency = transaction.getCurrency();
        // The reference view shows getType(); the title shows getExpirationDateVCC() and the
        // subtitle getRealCreditCardNumber().
        transactionReference = transaction.getType();
        transactionRealCreditCardNumber = transaction.getRealCreditCardNumber();
        transactionAmount = transaction.getAmount();
    } else {
        transactionExpirationDateVCC = null;
        transactionCurrency = null;
        transactionReference = null;
        transactionAmount = null;
        transactionRealCreditCardNumber = null;
    }
    if (transactionFlags != 0) {
            // setLabel receives the currency and the amount as separate strings; a cleared
            // transaction, for example, passes null for both.
            adapter.LabelBindingAdapter.setLabel(this.amount, transactionCurrency, transactionAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, transactionExpirationDateVCC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, transactionRealCreditCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reference, transactionReference);
    }
  }
}
