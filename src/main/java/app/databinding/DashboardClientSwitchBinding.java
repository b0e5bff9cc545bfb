/*
 * Typed binding for the client switch fragment layout that exposes its RecyclerView and inflates
 * the layout through ViewDataBinding.inflateInternal. The overloads without a binding component
 * fall back to DataBindingUtil's default component. The single-argument form inflates with no
 * parent and without attaching, so the caller decides where the returned root view goes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardClientSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public DashboardClientSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DashboardClientSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardClientSwitchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardClientSwitchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (DashboardClientSwitchBinding)ViewDataBinding.inflateInternal(inflater, com.priletia.app.R.layout.fragment_dashboard_client_switch, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DashboardClientSwitchBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any parent, and the caller attaches the root itself.
    return (DashboardClientSwitchBinding)ViewDataBinding.inflateInternal(inflater, com.priletia.app.R.layout.fragment_dashboard_client_switch, null, false, bindingComponent);
  }
}
