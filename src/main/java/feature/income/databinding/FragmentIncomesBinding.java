/*
 * Holds the typed view references for the incomes list screen, including the included sorting and
 * filtering binding, all set once by the constructor. The static inflate methods build it from
 * R.layout.fragment_incomes without a parent, and the library returns the concrete binding
 * registered for that layout.
 */
package feature.income.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.investments.binding.ItemBindingBase;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.priletia.feature.income.R;
import com.priletia.shared.ui.emerald.EmeraldAssetClass;

public abstract class FragmentIncomesBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final EmeraldAssetClass assetClass;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView positionList;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final ItemBindingBase filterBinding;

  /**
   * _localFieldCount counts observed fields; the Impl passes 1, for filterBinding.
   */
  public FragmentIncomesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rootCoordinator, EmeraldAssetClass assetClassView, View dividerView,
      RecyclerView positionList, TextInputEditText searchEditText, ItemBindingBase filterBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCoordinator = rootCoordinator;
    this.assetClass = assetClassView;
    this.dividerView = dividerView;
    this.positionList = positionList;
    this.searchEditText = searchEditText;
    this.filterBinding = filterBinding;
  }

  @NonNull
  public static FragmentIncomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomesBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Passing a null parent with attachToParent false leaves adding the root view to the caller.
    return (FragmentIncomesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_incomes, null, false, _bindingComponent);
  }
}
