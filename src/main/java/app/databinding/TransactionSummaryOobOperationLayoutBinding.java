/*
 * Declares the typed handle for the transaction summary OOB operation layout. It holds a divider
 * and title and subtitle texts, and keeps an OobOperationTransaction in mTransaction.
 * setTransaction is left to a subclass, and the static inflate helpers build the binding from that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priletia.app.AppResources;
import com.priletia.app.oob.model.operation.OobOperationTransaction;

public abstract class TransactionSummaryOobOperationLayoutBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Null until setTransaction assigns it.
   */
  public OobOperationTransaction mTransaction;

  public TransactionSummaryOobOperationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setTransaction(OobOperationTransaction transaction);

  @NonNull
  public static TransactionSummaryOobOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionSummaryOobOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot pass straight to the inflater, and the result is cast to this type.
    return (TransactionSummaryOobOperationLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.transaction_summary_oob_operation_layout, root, attachToRoot, component);
  }
}
