/*
 * Resolves the five results screen layouts to their binding classes. getLayoutId takes a view tag
 * of the form "layout/<name>_0" to a layout resource id. getDataBinder turns that id into a local
 * id from 1 to 5 via layoutIds, checks the root view's tag against the same string and constructs
 * the matching binding. Both tables are filled in static initializers from ResourceIds.layout, and
 * they must list the same five layouts for this round trip to work. Unlisted layouts give 0 or
 * null here and are left to the eleven mappers from collectDependencies.
 */
package com.priletia.feature.results;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import feature.results.binding.ResultsAllPositionsBindingImpl;
import feature.results.binding.ResultsAssetClassItemBindingImpl;
import feature.results.binding.ResultsBindingImpl;
import feature.results.binding.ResultsGrossResultsDialogBindingImpl;
import feature.results.binding.ResultsNetResultsDialogBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 5 and are distinct. 0 is reserved because SparseIntArray.get returns
   * it for unknown keys.
   */
  private static final int LAYOUT_FRAGMENTRESULTS = 1;

  private static final int LAYOUT_FRAGMENTRESULTSALLPOSITIONS = 2;

  private static final int LAYOUT_RESULTSASSETCLASSITEM = 3;

  private static final int LAYOUT_RESULTSGROSSRESULTSDIALOG = 4;

  private static final int LAYOUT_RESULTSNETRESULTSDIALOG = 5;

  /**
   * Keys are layout resource ids and values are the local ids above. A layout missing here is
   * never bound by this class, even if it has a switch case.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(ResourceIds.layout.fragment_results, LAYOUT_FRAGMENTRESULTS);
    layoutIds.put(ResourceIds.layout.fragment_results_all_positions, LAYOUT_FRAGMENTRESULTSALLPOSITIONS);
    layoutIds.put(ResourceIds.layout.results_asset_class_item, LAYOUT_RESULTSASSETCLASSITEM);
    layoutIds.put(ResourceIds.layout.results_gross_results_dialog, LAYOUT_RESULTSGROSSRESULTSDIALOG);
    layoutIds.put(ResourceIds.layout.results_net_results_dialog, LAYOUT_RESULTSNETRESULTSDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eleven entries. A new list is built on each call, so changing one result does not affect
    // later calls.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priletia.analytics.DataBinderMapperImpl());
    result.add(new com.priletia.core.featuretoggle.DataBinderMapperImpl());
    result.add(new com.priletia.core.preferences.DataBinderMapperImpl());
    result.add(new com.priletia.core.resources.DataBinderMapperImpl());
    result.add(new com.priletia.lib.utils.DataBinderMapperImpl());
    result.add(new com.priletia.network.DataBinderMapperImpl());
    result.add(new com.priletia.shared.flavor.DataBinderMapperImpl());
    result.add(new com.priletia.shared.investments.DataBinderMapperImpl());
    result.add(new com.priletia.shared.models.DataBinderMapperImpl());
    result.add(new com.priletia.shared.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, ResourceIds.layout.results_asset_class_item gives 3 and selects that case. An
    // unlisted id gives 0, and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is treated as an error, not as a miss.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // fragment_results builds a ResultsBindingImpl, while the tag and the error message still
        // use the name fragment_results.
        case  LAYOUT_FRAGMENTRESULTS: {
          // The tag must match exactly. "layout/fragment_results_0" builds the binding, while a
          // tag such as "layout/fragment_results_1" reaches the throw below.
          if ("layout/fragment_results_0".equals(tag)) {
            return new ResultsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTSALLPOSITIONS: {
          if ("layout/fragment_results_all_positions_0".equals(tag)) {
            return new ResultsAllPositionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_results_all_positions is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTSASSETCLASSITEM: {
          if ("layout/results_asset_class_item_0".equals(tag)) {
            return new ResultsAssetClassItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for results_asset_class_item is invalid. Received: " + tag);
        }
        // The dialog cases follow the same pattern. A tag from the other dialog, such as
        // "layout/results_net_results_dialog_0" here, is rejected with an exception.
        case  LAYOUT_RESULTSGROSSRESULTSDIALOG: {
          if ("layout/results_gross_results_dialog_0".equals(tag)) {
            return new ResultsGrossResultsDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for results_gross_results_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTSNETRESULTSDIALOG: {
          if ("layout/results_net_results_dialog_0".equals(tag)) {
            return new ResultsNetResultsDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for results_net_results_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked and no case is matched. Once the tag check passes, this overload
      // returns null for every layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example, "layout/results_gross_results_dialog_0" gives
        // ResourceIds.layout.results_gross_results_dialog, which getDataBinder maps to local id 4.
        // A null or unknown tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is known, and it maps to "_all".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Loaded on the first getLayoutId call. Its keys must equal the tag literals that
     * getDataBinder compares against.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/fragment_results_0", ResourceIds.layout.fragment_results);
            sKeys.put("layout/fragment_results_all_positions_0", ResourceIds.layout.fragment_results_all_positions);
            sKeys.put("layout/results_asset_class_item_0", ResourceIds.layout.results_asset_class_item);
            sKeys.put("layout/results_gross_results_dialog_0", ResourceIds.layout.results_gross_results_dialog);
            sKeys.put("layout/results_net_results_dialog_0", ResourceIds.layout.results_net_results_dialog);
        }
    }
}
