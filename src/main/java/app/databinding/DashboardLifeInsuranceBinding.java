/*
 * Declares the abstract binding for the life-insurance dashboard layout. It holds the layout's
 * five views as final fields and one Investments variable, insuranceItem, which the subclass turns
 * into view updates. Callers get an instance from inflate and then pass data through
 * setInsuranceItem.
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

import app.investments.portfolio.Investments;
import com.priletia.app.AppResources;

public abstract class DashboardLifeInsuranceBinding extends ViewDataBinding {
  /**
   * Read by the subclass when bindings run, and written there by setInsuranceItem. Assigning it
   * directly sets no dirty bit, so no view update is scheduled.
   */
  public Investments insuranceItem;

  @NonNull
  public final LinearLayout groupTitleLayout;

  @NonNull
  public final TextView investmentsText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalMarketValueText;

  /**
   * Receives views already located in the inflated tree. The subclass passes them from its
   * bindings array, so this parameter order must match the casts there.
   */
  public DashboardLifeInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupTitleLayout, TextView investmentsText, LinearLayout rootLayout,
      RecyclerView recyclerView, TextView totalMarketValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTitleLayout = groupTitleLayout;
    this.investmentsText = investmentsText;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.totalMarketValueText = totalMarketValueText;
  }

  @NonNull
  public static DashboardLifeInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, so most callers need only a LayoutInflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardLifeInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.dashboard_life_insurance, null, false, component);
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setInsuranceItem(Investments insuranceItem);
}
