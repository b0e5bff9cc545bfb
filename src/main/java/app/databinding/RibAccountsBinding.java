/*
 * Declares the views of the accounts list screen: a frame container, a RecyclerView and an
 * included binding. It also declares an adapter variable typed as RibOverviewViewModel, whose
 * abstract setter subclasses implement. inflate passes the parent and the attach flag, with the
 * default DataBindingComponent, to inflate rib_accounts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;

import app.text.CommonNodataItemBinding;
import app.config4.RibOverviewViewModel;

public abstract class RibAccountsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final CommonNodataItemBinding ribRoot;

  /**
   * Backing field for setAdapter; it stays null until a value is set.
   */
  public RibOverviewViewModel adapter;

  /**
   * ribRoot is the first view argument, ahead of container and accountsList, and subclasses must
   * keep this order.
   */
  public RibAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonNodataItemBinding ribRoot,
      FrameLayout container, RecyclerView accountsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ribRoot = ribRoot;
    this.container = container;
    this.accountsList = accountsList;
  }

  @NonNull
  public static RibAccountsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RibAccountsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on rib_accounts mapping to a subclass of this type.
    return (RibAccountsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.rib_accounts, root, attachToRoot, component);
  }

  public abstract void setAdapter(RibOverviewViewModel adapter);
}
