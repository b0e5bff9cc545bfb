/*
 * Abstract view holder for the debtor list layout. It keeps final references to the list's
 * RecyclerView and its Spinner, which a subclass constructor supplies. Its static inflate methods
 * inflate that layout through the data binding library and return the resulting binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.Spinner;

public abstract class DebtorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView debtorList;

  @NonNull
  public final Spinner spinner;

  public DebtorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView debtorList, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debtorList = debtorList;
    this.spinner = spinner;
  }

  @NonNull
  public static DebtorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebtorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the debtor list layout into root, attaching it only when
    // attachToRoot is true, and returns its binding cast to this type.
    return ViewDataBinding.<DebtorListBinding>inflateInternal(inflater, AppResources.layout.fragment_newpayment_debtor_list, root, attachToRoot, component);
  }
}
