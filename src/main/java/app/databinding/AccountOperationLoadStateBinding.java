/*
 * Wraps the account_operation_load_state layout and exposes two nested bindings from it, one built
 * from ErrorItemBinding and one from SkeletonBinding3. The constructor only stores the nested
 * bindings that a subclass passes in. Both inflate overloads end in inflateInternal; the
 * three-argument overload supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.text.ErrorItemBinding;
import com.priletia.app.AppResources;

public abstract class AccountOperationLoadStateBinding extends ViewDataBinding {


    @NonNull
    public final ErrorItemBinding headerView;

    @NonNull
    public final SkeletonBinding3 loadStateView;

  public AccountOperationLoadStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorItemBinding headerView, SkeletonBinding3 loadStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.loadStateView = loadStateView;
  }

  @NonNull
  public static AccountOperationLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return AccountOperationLoadStateBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountOperationLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns a ViewDataBinding, so the cast only succeeds if the layout's binding
    // class is this type or one of its subclasses.
    return (AccountOperationLoadStateBinding) ViewDataBinding.<AccountOperationLoadStateBinding>inflateInternal(inflater, AppResources.layout.account_operation_load_state, root, attachToRoot, component);
  }
}
