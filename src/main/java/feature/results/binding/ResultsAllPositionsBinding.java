/*
 * Declares the abstract binding for the all-positions screen layout, exposing its coordinator
 * root, position list, search field, asset class header and the nested binding of the included
 * sorting filter as final public fields. A generated subclass resolves those views and hands them
 * to the constructor. Callers create an instance through the static inflate methods, which inflate
 * the layout with no parent view.
 */
package feature.results.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.investments.binding.ItemBindingBase;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.priletia.feature.results.ResourceIds;
import com.priletia.shared.ui.emerald.EmeraldAssetClass;

public abstract class ResultsAllPositionsBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmeraldAssetClass assetClass;

  @NonNull
  public final View assetClassDivider;

  @NonNull
  public final RecyclerView positionList;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final ItemBindingBase sortingFilter;

  /**
   * Each view argument is stored as given. _localFieldCount goes to the base class, which sizes
   * its table of observed nested objects from it; the Impl passes 1 for the sorting filter
   * include.
   */
  public ResultsAllPositionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, EmeraldAssetClass assetClass, View assetClassDivider,
      RecyclerView positionList, TextInputEditText searchEditText, ItemBindingBase sortingFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.assetClass = assetClass;
    this.assetClassDivider = assetClassDivider;
    this.positionList = positionList;
    this.searchEditText = searchEditText;
    this.sortingFilter = sortingFilter;
  }

  @NonNull
  public static ResultsAllPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultsAllPositionsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false the root comes back detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ResultsAllPositionsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_results_all_positions, null, false, component);
  }
}
