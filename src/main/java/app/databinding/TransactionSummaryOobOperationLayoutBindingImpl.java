/*
 * Shows an OobOperationTransaction as a title and subtitle: the type goes in title and the message
 * in subtitle. The divider is only located, never bound. setTransaction sets bit 1 and
 * invalidateAll sets bit 2. executeBindings rebinds both texts when either bit is set and clears
 * the flags under the lock before reading the transaction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.oob.model.operation.OobOperationTransaction;

public class TransactionSummaryOobOperationLayoutBindingImpl extends TransactionSummaryOobOperationLayoutBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;

  public static final SparseIntArray viewIds;

  static {
    // Only the divider is found by id, in slot 3. Title and subtitle are found by their layout
    // tags.
    viewIds = new SparseIntArray();
    viewIds.put(AppResources.id.divider_1, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public TransactionSummaryOobOperationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root, 1 title, 2 subtitle, 3 divider.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, bindingIncludes, viewIds));
  }

  public TransactionSummaryOobOperationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed in base constructor order: divider from slot 3, subtitle from slot 2, title
    // from slot 1.
    super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // Clears the tags that mapBindings used to find the tagged views. The divider has none because
    // it is found by id.
    subtitle.setTag(null);
    title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsSnapshot;
    synchronized(this) {
      dirtyFlagsSnapshot = dirtyFlags;
      // Resetting under the lock lets a setTransaction call made during the pass set bits for the
      // next pass.
      dirtyFlags = 0;
    }
    java.lang.String transactionType = null;
    com.priletia.app.oob.model.operation.OobOperationTransaction transaction = mTransaction;
    java.lang.String transactionMessage = null;

    // Mask 3 covers bit 1 (new transaction) and bit 2 (invalidateAll). For example, 2 & 3 = 2, so
    // a full invalidation rebinds both texts.
    if ((dirtyFlagsSnapshot & 0x3L) != 0) {
      // With a null transaction, both strings stay null and are passed to setText as they are.
      if (transaction != null) {
        transactionType = transaction.getType();
        transactionMessage = transaction.getMessage();
      }
    }
    if ((dirtyFlagsSnapshot & 0x3L) != 0) {
      // The message goes to subtitle and the type goes to title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, transactionMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, transactionType);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 alone is enough to pass mask 3 on the next pass.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }




  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId)  {
    return false;
  }

  @Override
  public void setTransaction(OobOperationTransaction transaction) {
    this.mTransaction = transaction;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 115, then schedules a pass.
    notifyPropertyChanged(115);
    super.requestRebind();
  }
}
