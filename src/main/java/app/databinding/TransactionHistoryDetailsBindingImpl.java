/*
 * Connects the transaction-history details layout to its base binding. A static table gives each
 * of the 32 child views with an id a slot from 1 to 32. The constructor has mapBindings fill a
 * 33-slot array with the root at slot 0, then passes the slots to the base constructor in its
 * parameter order. The layout has no variables, so the dirty-flag methods only track whether a
 * pass is pending, and executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.Spinner;
import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;

public class TransactionHistoryDetailsBindingImpl extends TransactionHistoryDetailsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow this table, not the field order. For example, history_actions_label is
    // slot 26 yet is the first argument of the base constructor.
    sViewsWithIds.put(AppResources.id.spinner_transaction_history, 1);
    sViewsWithIds.put(AppResources.id.history_credit_section, 2);
    sViewsWithIds.put(AppResources.id.history_creditor_name, 3);
    sViewsWithIds.put(AppResources.id.history_creditor_iban, 4);
    sViewsWithIds.put(AppResources.id.history_creditor_amount, 5);
    sViewsWithIds.put(AppResources.id.history_from_date_section, 6);
    sViewsWithIds.put(AppResources.id.history_from_date_label, 7);
    sViewsWithIds.put(AppResources.id.history_from_date_value, 8);
    sViewsWithIds.put(AppResources.id.history_execution_date_section, 9);
    sViewsWithIds.put(AppResources.id.history_execution_date_label, 10);
    sViewsWithIds.put(AppResources.id.history_execution_date_value, 11);
    sViewsWithIds.put(AppResources.id.history_till_date_section, 12);
    sViewsWithIds.put(AppResources.id.history_till_date_label, 13);
    sViewsWithIds.put(AppResources.id.history_till_date_value, 14);
    sViewsWithIds.put(AppResources.id.history_debtor_section, 15);
    sViewsWithIds.put(AppResources.id.history_debtor_from_label, 16);
    sViewsWithIds.put(AppResources.id.history_debtor_name, 17);
    sViewsWithIds.put(AppResources.id.history_debtor_account_type, 18);
    sViewsWithIds.put(AppResources.id.history_debtor_iban, 19);
    sViewsWithIds.put(AppResources.id.history_frequency_section, 20);
    sViewsWithIds.put(AppResources.id.history_frequency_label, 21);
    sViewsWithIds.put(AppResources.id.history_frequency_value, 22);
    sViewsWithIds.put(AppResources.id.history_description_section, 23);
    sViewsWithIds.put(AppResources.id.history_description_label, 24);
    sViewsWithIds.put(AppResources.id.history_description_value, 25);
    sViewsWithIds.put(AppResources.id.history_actions_label, 26);
    sViewsWithIds.put(AppResources.id.history_edit_section, 27);
    sViewsWithIds.put(AppResources.id.history_edit_label, 28);
    sViewsWithIds.put(AppResources.id.history_edit_desc, 29);
    sViewsWithIds.put(AppResources.id.history_delete_section, 30);
    sViewsWithIds.put(AppResources.id.history_delete_label, 31);
    sViewsWithIds.put(AppResources.id.history_delete_desc, 32);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public TransactionHistoryDetailsBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 33 is one more than the largest slot in the table, 32, which leaves room for the root at
    // slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  public TransactionHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type the layout gives that id. A mismatch throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (TextView) bindings[26]
        , (ConstraintLayout) bindings[2]
        , (MoneyView) bindings[5]
        , (IBanView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[18]
        , (TextView) bindings[16]
        , (IBanView) bindings[19]
        , (TextView) bindings[17]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[32]
        , (TextView) bindings[31]
        , (ConstraintLayout) bindings[30]
        , (TextView) bindings[24]
        , (ConstraintLayout) bindings[23]
        , (TextView) bindings[25]
        , (TextView) bindings[29]
        , (TextView) bindings[28]
        , (ConstraintLayout) bindings[27]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[21]
        , (ConstraintLayout) bindings[20]
        , (TextView) bindings[22]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (ConstraintLayout) bindings[12]
        , (TextView) bindings[14]
        , (Spinner) bindings[1]
        );
    // The root is stored only in this subclass.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root's tag is cleared; the 32 children were found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first pass, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding sets.
      dirtyFlags = 0x1L;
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
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns false for any id.
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change is ever accepted.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
