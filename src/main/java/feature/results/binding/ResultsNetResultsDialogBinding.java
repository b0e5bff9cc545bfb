/*
 * Declares the abstract binding for the net results dialog layout, exposing its title, description
 * and five labelled market value rows as final fields. A generated subclass resolves the views and
 * passes them to the constructor, and the static inflate methods create instances with no parent
 * view.
 */
package feature.results.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priletia.feature.results.ResourceIds;
import com.priletia.shared.ui.widget.EmeraldStylableLabel;

public abstract class ResultsNetResultsDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView description;

  @NonNull
  public final EmeraldStylableLabel finalMarketValue;

  @NonNull
  public final EmeraldStylableLabel initMarketValue;

  @NonNull
  public final EmeraldStylableLabel investmentsWithWithdrawals;

  @NonNull
  public final EmeraldStylableLabel marketValueChange;

  @NonNull
  public final EmeraldStylableLabel total;

  @NonNull
  public final TextView title;

  /**
   * The arguments are stored as given. The Impl passes them positionally, so this order must match
   * its casts, where the final market value comes before the initial one.
   */
  public ResultsNetResultsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, EmeraldStylableLabel finalMarketValue,
      EmeraldStylableLabel initMarketValue, EmeraldStylableLabel investmentsWithWithdrawals,
      EmeraldStylableLabel marketValueChange, EmeraldStylableLabel total, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.finalMarketValue = finalMarketValue;
    this.initMarketValue = initMarketValue;
    this.investmentsWithWithdrawals = investmentsWithWithdrawals;
    this.marketValueChange = marketValueChange;
    this.total = total;
    this.title = title;
  }

  @NonNull
  public static ResultsNetResultsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultsNetResultsDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false leave the root detached, so the caller must place
    // getRoot() itself.
    return ViewDataBinding.<ResultsNetResultsDialogBinding>inflateInternal(inflater, ResourceIds.layout.results_net_results_dialog, null, false, component);
  }
}
