/*
 * Plugs this package into the data binding lookup chain but binds no layouts of its own. Both
 * getDataBinder overloads consult the empty viewIds table, so they only ever return null, and
 * getLayoutId likewise ends at 0. The bindings the runtime can use come from the thirteen mappers
 * that collectDependencies returns. The two private holder classes keep the string tables, which
 * are filled when each holder is first used.
 */
package com.priletia.feature.sustainability;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty, so get returns the default 0 for every layout id and the tag checks below never run.
   */
  public static final SparseIntArray viewIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View v, final int layoutId) {
    int localizedLayoutId = viewIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = v.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
    int localizedLayoutId = viewIds.get(layoutId);
    // A null or empty array returns null here, before views[0] is read, which avoids an index
    // error.
    if (views == null || views.length == 0) {
      return null;
    }
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the thirteen mappers added below, and the returned list keeps this
    // order.
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(13);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.priletia.analytics.DataBinderMapperImpl());
    mappers.add(new com.priletia.core.featuretoggle.DataBinderMapperImpl());
    mappers.add(new com.priletia.core.preferences.DataBinderMapperImpl());
    mappers.add(new com.priletia.core.resources.DataBinderMapperImpl());
    mappers.add(new com.priletia.lib.composemvi.DataBinderMapperImpl());
    mappers.add(new com.priletia.lib.utils.DataBinderMapperImpl());
    mappers.add(new com.priletia.network.DataBinderMapperImpl());
    mappers.add(new com.priletia.shared.flavor.DataBinderMapperImpl());
    mappers.add(new com.priletia.shared.investments.DataBinderMapperImpl());
    mappers.add(new com.priletia.shared.models.DataBinderMapperImpl());
    mappers.add(new com.priletia.shared.ui.DataBinderMapperImpl());
    mappers.add(new com.priletia.shared.ui.compose.DataBinderMapperImpl());
    return mappers;
  }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map is empty, so any non-null tag also falls through to 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0, named _all, is known; any other id yields null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holder class: its table is built on first access to sKeys, not when the outer mapper class
     * loads.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(0);

        static {
        }
    }
}
