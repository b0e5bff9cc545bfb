/*
 * Holds a country list RecyclerView and a fragment reference, and inflates the
 * fragment_poland_countries_list layout. setFragment only stores the reference. It neither calls
 * notifyPropertyChanged nor requests a pass, so nothing is redrawn by that call alone. The shorter
 * inflate supplies DataBindingUtil's default component to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.R;

public abstract class PolandCountriesListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView list;

  /** The screen that the layout's handlers call. */
  @androidx.databinding.Bindable
  protected com.priletia.app.payments.views.fragment.PolandCountriesListFragment mFragment;

  /**
   * A plain field write with no rebind or property notification.
   */
  public void setFragment(com.priletia.app.payments.views.fragment.PolandCountriesListFragment fragment) {
    mFragment = fragment;
  }

  public com.priletia.app.payments.views.fragment.PolandCountriesListFragment getFragment() {
    // Returns null until setFragment has been called.
    return mFragment;
  }

  public PolandCountriesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static PolandCountriesListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PolandCountriesListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poland_countries_list, root, attachToRoot, bindingComponent);
  }
}
