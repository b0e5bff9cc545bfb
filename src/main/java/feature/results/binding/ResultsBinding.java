/*
 * Declares the abstract binding for the results screen layout. It holds final references to its
 * plain views and to the bindings of seven included layouts: a date header, a performance graph, a
 * no-data item, an error item and three skeleton placeholders. A generated subclass maps the views
 * and passes them to the constructor in a fixed parameter order. The static inflate methods create
 * instances with no parent view.
 */
package feature.results.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.investments.binding.BaseGraphBinding;
import app.investments.binding.SkeletonBinding;
import app.investments.binding.TitleValueBindingBase;
import app.text.CommonNodataItemBinding;
import app.text.ErrorItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calrinor.mobi.emerald.widgets.notification.EmeraldInlineNotification;
import com.calrinor.mobi.emerald.widgets.title.EmeraldTitle;
import com.priletia.feature.results.ResourceIds;

public abstract class ResultsBinding extends ViewDataBinding {

  /**
   * The Impl fills this from the view with id all_positions_tile, not from a view named title.
   */
  @NonNull
  public final EmeraldTitle title;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView assetClassList;

  /**
   * This comes from the asset_class_title id, while assetClassTitle below comes from
   * result_asset_class_title.
   */
  @NonNull
  public final ConstraintLayout assetClassTitleLayout;

  @NonNull
  public final TitleValueBindingBase dateHeader;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final BaseGraphBinding performanceGraph;

  @NonNull
  public final CommonNodataItemBinding noDataView;

  @NonNull
  public final ImageView assetClassInfoIcon;

  @NonNull
  public final TextView assetClassTitle;

  /**
   * In the Impl this container is the parent of all seven included layouts, not only the skeleton
   * rows.
   */
  @NonNull
  public final LinearLayout skeletonContainer;

  /**
   * All three skeleton bindings come from the same skeleton item layout, included three times.
   */
  @NonNull
  public final SkeletonBinding assetClassSkeleton1;

  @NonNull
  public final SkeletonBinding assetClassSkeleton2;

  @NonNull
  public final SkeletonBinding assetClassSkeleton3;

  @NonNull
  public final View skeletonDivider1;

  @NonNull
  public final View skeletonDivider2;

  @NonNull
  public final ErrorItemBinding errorItem;

  /**
   * Filled from the view with id start_date_before_info.
   */
  @NonNull
  public final EmeraldInlineNotification notification;

  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final TextView titleResults;

  /**
   * Each argument is stored as given. The parameter order matters because the Impl passes its slot
   * casts positionally.
   */
  public ResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmeraldTitle title, RecyclerView assetClassList, ConstraintLayout assetClassTitleLayout,
      TitleValueBindingBase dateHeader, ImageView dateIcon,
      BaseGraphBinding performanceGraph, CommonNodataItemBinding noDataView,
      ImageView assetClassInfoIcon, TextView assetClassTitle, LinearLayout skeletonContainer,
      SkeletonBinding assetClassSkeleton1, SkeletonBinding assetClassSkeleton2,
      SkeletonBinding assetClassSkeleton3, View skeletonDivider1, View skeletonDivider2,
      ErrorItemBinding errorItem, EmeraldInlineNotification notification,
      RecyclerView summaryList, TextView titleResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.assetClassList = assetClassList;
    this.assetClassTitleLayout = assetClassTitleLayout;
    this.dateHeader = dateHeader;
    this.dateIcon = dateIcon;
    this.performanceGraph = performanceGraph;
    this.noDataView = noDataView;
    this.assetClassInfoIcon = assetClassInfoIcon;
    this.assetClassTitle = assetClassTitle;
    this.skeletonContainer = skeletonContainer;
    this.assetClassSkeleton1 = assetClassSkeleton1;
    this.assetClassSkeleton2 = assetClassSkeleton2;
    this.assetClassSkeleton3 = assetClassSkeleton3;
    this.skeletonDivider1 = skeletonDivider1;
    this.skeletonDivider2 = skeletonDivider2;
    this.errorItem = errorItem;
    this.notification = notification;
    this.summaryList = summaryList;
    this.titleResults = titleResults;
  }

  @NonNull
  public static ResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent and attachToRoot false leave the root detached, so the caller must add
    // getRoot() to its container.
    return ViewDataBinding.<ResultsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_results, null, false, component);
  }
}
