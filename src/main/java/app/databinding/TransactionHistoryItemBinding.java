/*
 * Holds the views of a transaction history row: a title text, an IBanView, an amount text and a
 * ConstraintLayout root, with no bound variable. inflate builds the row from
 * transaction_history_list_item. The three-argument form passes the default binding component to
 * the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.textview.IBanView;

public abstract class TransactionHistoryItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final IBanView ibanView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView amountText;

  public TransactionHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, IBanView ibanView, ConstraintLayout rootLayout, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.ibanView = ibanView;
    this.rootLayout = rootLayout;
    this.amountText = amountText;
  }

  @NonNull
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a parent and attachToRoot false, the row takes layout parameters from the parent but is
    // not added to it; with attachToRoot true it is added as well.
    return (TransactionHistoryItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.transaction_history_list_item, root, attachToRoot, component);
  }

}
