/*
 * Typed binding for the transaction history date header, holding its single date TextView. The
 * three-argument inflate supplies DataBindingUtil's default component and delegates to the
 * deprecated overload. That overload inflates transaction_history_date_header through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionDateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  public TransactionDateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  @NonNull
  public static TransactionDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (TransactionDateHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.priletia.app.R.layout.transaction_history_date_header, root, attachToRoot, bindingComponent);
  }
}
