/*
 * Wraps a load-state layout made of two included bindings: an ErrorItemBinding held as
 * loadStateProgress and a SkeletonBinding3 held as loadStateRetry. It inflates the layout from
 * transaction_history_load_state and declares no variables of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.text.ErrorItemBinding;
import com.priletia.app.R;

public abstract class TransactionHistoryLoadStateBinding extends ViewDataBinding {
  @NonNull
  public final ErrorItemBinding loadStateProgress;

  @NonNull
  public final SkeletonBinding3 loadStateRetry;

  public TransactionHistoryLoadStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorItemBinding loadStateProgress, SkeletonBinding3 loadStateRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadStateProgress = loadStateProgress;
    this.loadStateRetry = loadStateRetry;
  }

  @NonNull
  public static TransactionHistoryLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionHistoryLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // The cast assumes the layout's binding is this type; otherwise it throws ClassCastException.
    return (TransactionHistoryLoadStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transaction_history_load_state, root, attachToRoot, _bindingComponent);
  }
}
