/*
 * Abstract binding for the dashboard investments layout: it holds two layouts, a list and two text
 * views, plus the view model and presenter variables that a concrete subclass binds. The getters
 * return the stored fields, while the setters are left abstract so that the subclass can mark its
 * dirty bits and request a rebind. Both inflate methods inflate the layout with no parent and
 * without attaching it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.viewmodel.DashboardViewModel;
import app.investments.portfolio.Investments;
import com.priletia.app.AppResources;

public abstract class DashboardInvestmentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Null until a view model is set; the subclass's executeBindings reads it.
   */
  public DashboardViewModel mViewModel;

  public Investments mPresenter;

  public DashboardInvestmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout groupLayout, RecyclerView recyclerView,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.groupLayout = groupLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);

  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  public Investments getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(Investments presenter);

  @NonNull
  public static DashboardInvestmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardInvestmentsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a container.
    return (DashboardInvestmentsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dashboard_investments, null, false, component);
  }
}
