/*
 * Picks and builds the view-binding class for each investments layout inflated with data binding,
 * and maps tag strings back to layout resource ids. getDataBinder converts a layout resource id
 * into a local code between 1 and 17 through layoutCodes. It then checks the root view's tag
 * string and constructs the matching binding, so the tag must agree with the layout id. Ids
 * missing from layoutCodes return null. getLayoutId goes the other way, turning a tag into a
 * resource id through InnerLayoutIdLookup. collectDependencies lists the mappers of other modules,
 * and convertBrIdToString resolves the single known variable id.
 */
package com.priletia.shared.investments;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.investments.binding.ContainerBindingImpl;
import app.investments.binding.DateChangeDialogBindingImpl;
import app.investments.binding.DetailsFragmentBindingImpl;
import app.investments.binding.FilterSortBinding;
import app.investments.binding.GraphBinding;
import app.investments.binding.InfoHeaderBinding;
import app.investments.binding.InvestmentHeaderBinding;
import app.investments.binding.InvestmentPerformanceBinding;
import app.investments.binding.KeyValueBinding;
import app.investments.binding.PerformanceGraphBindingImpl;
import app.investments.binding.PhoneBannerBinding;
import app.investments.binding.PhoneDividerBindingImpl;
import app.investments.binding.ResultsLabelBindingImpl;
import app.investments.binding.SkeletonChartBinding;
import app.investments.binding.SkeletonThreeBindingImpl;
import app.investments.binding.SkeletonTwoBindingImpl;
import app.investments.binding.TitleSubtitleBinding;
import app.investments.binding.TitleValueBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are the local codes used as switch labels. Each must equal the literal
   * stored for its layout in the static block below, because the switch compares against these
   * constants while the table stores plain numbers.
   */
  private static final int LAYOUT_DATECHANGEDIALOG = 1;

  private static final int LAYOUT_EMERALDRESULTSLABEL = 2;

  private static final int LAYOUT_EMERALDRESULTSLABELSKELETON = 3;

  private static final int LAYOUT_FRAGMENTDETAILS = 4;

  private static final int LAYOUT_FRAGMENTPERFORMANCEDETAILS = 5;

  private static final int LAYOUT_INVESTMENTDETAILSHEADER = 6;

  private static final int LAYOUT_INVESTMENTHEADER = 7;

  private static final int LAYOUT_INVESTMENTPERFORMANCEOVERLAYITEM = 8;

  private static final int LAYOUT_INVESTMENTPERFORMANCESUBHEADER = 9;

  private static final int LAYOUT_INVESTMENTSORTINGFILTERING = 10;

  private static final int LAYOUT_INVESTMENTTRANSACTIONPHONEBANNER = 11;

  private static final int LAYOUT_INVESTMENTSDATEHEADER = 12;

  private static final int LAYOUT_LAYOUTPERFORMANCEGRAPH = 13;

  private static final int LAYOUT_LAYOUTVALUATIONWARNING = 14;

  private static final int LAYOUT_OVERVIEWASSETCLASSSKELETONITEM = 15;

  private static final int LAYOUT_PERFORMANCEGRAPHCOMPONENT = 16;

  private static final int LAYOUT_PERFORMANCEGRAPHSKELETON = 17;

  /**
   * Keyed by layout resource id, valued by local code. SparseIntArray.get returns 0 for a missing
   * key, so codes start at 1 and callers test for a value greater than 0. The capacity of 17
   * equals the number of entries put below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(17);

  static {
    // ResourceIds.layout fields are not final, so they are not compile-time constants and cannot
    // be case labels. This block translates them once into the fixed codes that the switches can
    // use.
    layoutCodes.put(ResourceIds.layout.date_change_dialog, 1);
    layoutCodes.put(ResourceIds.layout.emerald_results_label, 2);
    layoutCodes.put(ResourceIds.layout.emerald_results_label_skeleton, 3);
    layoutCodes.put(ResourceIds.layout.fragment_details, 4);
    layoutCodes.put(ResourceIds.layout.fragment_performance_details, 5);
    layoutCodes.put(ResourceIds.layout.investment_details_header, 6);
    layoutCodes.put(ResourceIds.layout.investment_header, 7);
    layoutCodes.put(ResourceIds.layout.investment_performance_overlay_item, 8);
    layoutCodes.put(ResourceIds.layout.investment_performance_subheader, 9);
    layoutCodes.put(ResourceIds.layout.investment_sorting_filtering, 10);
    layoutCodes.put(ResourceIds.layout.investment_transaction_phone_banner, 11);
    layoutCodes.put(ResourceIds.layout.investments_date_header, 12);
    layoutCodes.put(ResourceIds.layout.layout_performance_graph, 13);
    layoutCodes.put(ResourceIds.layout.layout_valuation_warning, 14);
    layoutCodes.put(ResourceIds.layout.overview_asset_class_skeleton_item, 15);
    layoutCodes.put(ResourceIds.layout.performance_graph_component, 16);
    layoutCodes.put(ResourceIds.layout.performance_graph_skeleton, 17);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of 12 mapper instances on every call. The initial capacity of 12 equals
    // the number of entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priletia.analytics.DataBinderMapperImpl());
    result.add(new com.priletia.core.featuretoggle.DataBinderMapperImpl());
    result.add(new com.priletia.core.preferences.DataBinderMapperImpl());
    result.add(new com.priletia.core.resources.DataBinderMapperImpl());
    result.add(new com.priletia.lib.datetime.DataBinderMapperImpl());
    result.add(new com.priletia.lib.utils.DataBinderMapperImpl());
    result.add(new com.priletia.network.DataBinderMapperImpl());
    result.add(new com.priletia.shared.flavor.DataBinderMapperImpl());
    result.add(new com.priletia.shared.models.DataBinderMapperImpl());
    result.add(new com.priletia.shared.ui.DataBinderMapperImpl());
    result.add(new com.priletia.shared.ui.compose.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = ResourceIds.layout.investment_header gives code 7. A tag of
    // "layout/investment_header_0" then returns an InfoHeaderBinding. An id absent from the table
    // gives 0 and skips straight to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for layouts this mapper knows. Unknown layouts return null before
      // the tag is read.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so this fails
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DATECHANGEDIALOG: {
          if("layout/date_change_dialog_0".equals(tag)) {
            return new DateChangeDialogBindingImpl(component, view);
          }
          // Every case either returns a binding or throws when the tag differs from the one
          // expected for that layout. A known layout with the wrong tag is never reported as null.
          throw new IllegalArgumentException("The tag for date_change_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EMERALDRESULTSLABEL: {
          if("layout/emerald_results_label_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. GraphBinding and PerformanceGraphBindingImpl are handled the same
            // way, and these three are also the only layouts the array overload accepts.
            return new ResultsLabelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for emerald_results_label is invalid. Received: " + tag);
        }
        case  LAYOUT_EMERALDRESULTSLABELSKELETON: {
          if("layout/emerald_results_label_skeleton_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emerald_results_label_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if("layout/fragment_details_0".equals(tag)) {
            return new DetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORMANCEDETAILS: {
          if("layout/fragment_performance_details_0".equals(tag)) {
            return new InvestmentPerformanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INVESTMENTDETAILSHEADER: {
          if("layout/investment_details_header_0".equals(tag)) {
            return new InvestmentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for investment_details_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INVESTMENTHEADER: {
          if("layout/investment_header_0".equals(tag)) {
            return new InfoHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for investment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INVESTMENTPERFORMANCEOVERLAYITEM: {
          if("layout/investment_performance_overlay_item_0".equals(tag)) {
            return new KeyValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for investment_performance_overlay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVESTMENTPERFORMANCESUBHEADER: {
          if("layout/investment_performance_subheader_0".equals(tag)) {
            return new TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for investment_performance_subheader is invalid. Received: " + tag);
        }
        case  LAYOUT_INVESTMENTSORTINGFILTERING: {
          if("layout/investment_sorting_filtering_0".equals(tag)) {
            return new FilterSortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for investment_sorting_filtering is invalid. Received: " + tag);
        }
        case  LAYOUT_INVESTMENTTRANSACTIONPHONEBANNER: {
          if("layout/investment_transaction_phone_banner_0".equals(tag)) {
            return new PhoneBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for investment_transaction_phone_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_INVESTMENTSDATEHEADER: {
          if("layout/investments_date_header_0".equals(tag)) {
            return new TitleValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for investments_date_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERFORMANCEGRAPH: {
          if("layout/layout_performance_graph_0".equals(tag)) {
            return new GraphBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_performance_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVALUATIONWARNING: {
          if("layout/layout_valuation_warning_0".equals(tag)) {
            return new PhoneDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_valuation_warning is invalid. Received: " + tag);
        }
        // One resource id has two tag variants. The layout-sw600dp tag, the Android qualifier for
        // a smallest width of 600dp, builds SkeletonThreeBindingImpl. The plain layout tag builds
        // SkeletonTwoBindingImpl. Either tag is accepted for this single layout id.
        case  LAYOUT_OVERVIEWASSETCLASSSKELETONITEM: {
          if("layout-sw600dp/overview_asset_class_skeleton_item_0".equals(tag)) {
            return new SkeletonThreeBindingImpl(component, view);
          }
          if("layout/overview_asset_class_skeleton_item_0".equals(tag)) {
            return new SkeletonTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_asset_class_skeleton_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERFORMANCEGRAPHCOMPONENT: {
          if("layout/performance_graph_component_0".equals(tag)) {
            return new PerformanceGraphBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for performance_graph_component is invalid. Received: " + tag);
        }
        case  LAYOUT_PERFORMANCEGRAPHSKELETON: {
          if("layout/performance_graph_skeleton_0".equals(tag)) {
            return new SkeletonChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for performance_graph_skeleton is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in layoutCodes. All 17 codes have a case that returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the binding. The rest of the array is passed on to the
      // binding constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only three layouts are handled here. Any other known code, such as 4 for fragment_details,
      // matches no case and falls through to return null rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_EMERALDRESULTSLABEL: {
          if("layout/emerald_results_label_0".equals(tag)) {
            return new ResultsLabelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for emerald_results_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERFORMANCEGRAPH: {
          if("layout/layout_performance_graph_0".equals(tag)) {
            return new GraphBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_performance_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_PERFORMANCEGRAPHCOMPONENT: {
          if("layout/performance_graph_component_0".equals(tag)) {
            return new PerformanceGraphBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for performance_graph_component is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both return 0. Example:
        // "layout-sw600dp/overview_asset_class_skeleton_item_0" returns
        // ResourceIds.layout.overview_asset_class_skeleton_item.
        if (tag == null) {
            return 0;
        }
        // The null check comes before unboxing the Integer, which would otherwise throw for a tag
        // missing from the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id not stored, so only 0 resolves, to "_all".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Held in a nested class, so the table is built the first time convertBrIdToString reads
         * it.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Capacity is 20, but the last three puts repeat keys already added with identical values.
         * HashMap keeps one entry per key, so the map ends up with 18 entries.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(20);

        static {
            sKeys.put("layout/date_change_dialog_0", ResourceIds.layout.date_change_dialog);
            sKeys.put("layout/emerald_results_label_0", ResourceIds.layout.emerald_results_label);
            sKeys.put("layout/emerald_results_label_skeleton_0", ResourceIds.layout.emerald_results_label_skeleton);
            sKeys.put("layout/fragment_details_0", ResourceIds.layout.fragment_details);
            sKeys.put("layout/fragment_performance_details_0", ResourceIds.layout.fragment_performance_details);
            sKeys.put("layout/investment_details_header_0", ResourceIds.layout.investment_details_header);
            sKeys.put("layout/investment_header_0", ResourceIds.layout.investment_header);
            sKeys.put("layout/investment_performance_overlay_item_0", ResourceIds.layout.investment_performance_overlay_item);
            sKeys.put("layout/investment_performance_subheader_0", ResourceIds.layout.investment_performance_subheader);
            sKeys.put("layout/investment_sorting_filtering_0", ResourceIds.layout.investment_sorting_filtering);
            sKeys.put("layout/investment_transaction_phone_banner_0", ResourceIds.layout.investment_transaction_phone_banner);
            sKeys.put("layout/investments_date_header_0", ResourceIds.layout.investments_date_header);
            sKeys.put("layout/layout_performance_graph_0", ResourceIds.layout.layout_performance_graph);
            sKeys.put("layout/layout_valuation_warning_0", ResourceIds.layout.layout_valuation_warning);
            sKeys.put("layout/overview_asset_class_skeleton_item_0", ResourceIds.layout.overview_asset_class_skeleton_item);
            // Both tag variants of the skeleton item map to the same resource id, matching the
            // two-tag case in getDataBinder.
            sKeys.put("layout-sw600dp/overview_asset_class_skeleton_item_0", ResourceIds.layout.overview_asset_class_skeleton_item);
            sKeys.put("layout/performance_graph_component_0", ResourceIds.layout.performance_graph_component);
            sKeys.put("layout/performance_graph_skeleton_0", ResourceIds.layout.performance_graph_skeleton);
            sKeys.put("layout/emerald_results_label_0", ResourceIds.layout.emerald_results_label);
            sKeys.put("layout/layout_performance_graph_0", ResourceIds.layout.layout_performance_graph);
            sKeys.put("layout/performance_graph_component_0", ResourceIds.layout.performance_graph_component);
        }
    }
}
