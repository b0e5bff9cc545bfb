/*
 * Exposes the single RecyclerView of the dashboard_loans layout and inflates that layout into a
 * binding. The one-argument inflate forwards with the default component; the deprecated
 * two-argument form inflates with no parent and without attaching, leaving placement of the root
 * view to the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.R;

public abstract class LoansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loansList;

  public LoansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView loansList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loansList = loansList;
  }

  @NonNull
  public static LoansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LoansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_loans, null, false, component);
  }
}
