/*
 * Declares the typed handle for the RIB account item layout. It holds a root ConstraintLayout and
 * title and subtitle texts, and keeps an Account in mViewModel. setViewModel is left to a
 * subclass, and the static inflate helpers build the binding from rib_account_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import app.model.Account;

public abstract class RibAccountItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel assigns it.
   */
  public Account mViewModel;

  public RibAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(Account viewModel);

  @NonNull
  public static RibAccountItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RibAccountItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot pass straight to the inflater, and the result is cast to this type.
    return (RibAccountItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.rib_account_item, root, attachToRoot, component);
  }
}
