/*
 * Declares the abstract binding for the gross results dialog layout, exposing its title,
 * description and five labelled result rows as final fields. A generated subclass resolves the
 * views and passes them to the constructor, and the static inflate methods create instances with
 * no parent view.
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

public abstract class ResultsGrossResultsDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView description;

  @NonNull
  public final EmeraldStylableLabel currency;

  @NonNull
  public final EmeraldStylableLabel realizedIncome;

  @NonNull
  public final EmeraldStylableLabel total;

  @NonNull
  public final EmeraldStylableLabel transaction;

  @NonNull
  public final EmeraldStylableLabel unrealizedIncome;

  @NonNull
  public final TextView title;

  /**
   * The arguments are stored as given. The Impl passes them positionally from its slot array, so
   * this order must match its casts.
   */
  public ResultsGrossResultsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, EmeraldStylableLabel currency,
      EmeraldStylableLabel realizedIncome, EmeraldStylableLabel total,
      EmeraldStylableLabel transaction, EmeraldStylableLabel unrealizedIncome, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.currency = currency;
    this.realizedIncome = realizedIncome;
    this.total = total;
    this.transaction = transaction;
    this.unrealizedIncome = unrealizedIncome;
    this.title = title;
  }

  @NonNull
  public static ResultsGrossResultsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultsGrossResultsDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false leave the root detached, so the caller must place
    // getRoot() itself.
    return ViewDataBinding.<ResultsGrossResultsDialogBinding>inflateInternal(inflater, ResourceIds.layout.results_gross_results_dialog, null, false, component);
  }
}
