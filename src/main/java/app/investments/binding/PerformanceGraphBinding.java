/*
 * Abstract binding for the performance graph component layout. It exposes the year-range chips and
 * their group, a details text, a description, a recycler, the graph view and a nested skeleton
 * binding. The constructor only stores views that a subclass has already mapped, and nothing here
 * binds data. Callers obtain an instance through the static inflate methods, which inflate the
 * layout resource, wrap it and can attach it to the given parent.
 */
package app.investments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.priletia.shared.investments.ResourceIds;
import com.priletia.shared.investments.ui.performancegraph.view.PerformanceGraphView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PerformanceGraphBinding extends ViewDataBinding {

  @NonNull
  public final Chip currentYearButton;

  @NonNull
  public final TextView detailsButton;

  @NonNull
  public final Chip fiveYearButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PerformanceGraphView performanceGraph;

  @NonNull
  public final TextView performanceGraphDescription;

  @NonNull
  public final RecyclerView performanceGraphRecycler;

  /**
   * A nested binding for the included skeleton layout rather than a single view; its own views are
   * reached through this object.
   */
  @NonNull
  public final PerformanceGraphSkeletonBinding skeletonLayout;

  @NonNull
  public final Chip previousYearButton;

  @NonNull
  public final ChipGroup yearsChipGroup;

  public PerformanceGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip currentYearButton, TextView detailsButton, Chip fiveYearButton,
      ConstraintLayout rootLayout, PerformanceGraphView performanceGraph,
      TextView performanceGraphDescription, RecyclerView performanceGraphRecycler,
      PerformanceGraphSkeletonBinding skeletonLayout, Chip previousYearButton,
      ChipGroup yearsChipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentYearButton = currentYearButton;
    this.detailsButton = detailsButton;
    this.fiveYearButton = fiveYearButton;
    this.rootLayout = rootLayout;
    this.performanceGraph = performanceGraph;
    this.performanceGraphDescription = performanceGraphDescription;
    this.performanceGraphRecycler = performanceGraphRecycler;
    this.skeletonLayout = skeletonLayout;
    this.previousYearButton = previousYearButton;
    this.yearsChipGroup = yearsChipGroup;
  }

  /**
   * root may be null when attachToRoot is false; when attachToRoot is true the inflated layout is
   * added to root.
   */
  @NonNull
  public static PerformanceGraphBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil.getDefaultComponent() as the component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerformanceGraphBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns its binding, which this cast
    // expects to be a PerformanceGraphBinding.
    return (PerformanceGraphBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.performance_graph_component, root, attachToRoot, component);
  }

}
