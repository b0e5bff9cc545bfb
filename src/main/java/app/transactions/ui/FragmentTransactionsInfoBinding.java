/*
 * Abstract binding for the fragment_transactions_info layout. It exposes six TextViews (title,
 * description, and buy, sell, pending and cancelled entries) and declares no variables. The
 * inflate methods build it through ViewDataBinding.inflateInternal, and a subclass supplies the
 * binding logic.
 */
package app.transactions.ui;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priletia.feature.transactions.R;

public abstract class FragmentTransactionsInfoBinding extends ViewDataBinding {
  @NonNull public final TextView descriptionView;
  @NonNull public final TextView buyView;
  @NonNull public final TextView sellView;
  @NonNull public final TextView pendingView;
  @NonNull public final TextView cancelledView;
  @NonNull public final TextView titleView;

  /**
   * Constructor arguments come in a different order than the fields; callers must pass views in
   * exactly this order.
   */
  public FragmentTransactionsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionView, TextView titleView, TextView buyView,
      TextView cancelledView, TextView pendingView, TextView sellView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.buyView = buyView;
    this.sellView = sellView;
    this.pendingView = pendingView;
    this.cancelledView = cancelledView;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentTransactionsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsInfoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent and attachToParent false: the root comes back detached for the caller to place.
    return (FragmentTransactionsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transactions_info, null,
        false, component);
  }
}
