/*
 * Plays the data-binding mapper role for a module whose layout tables hold no entries. As a
 * result, getDataBinder returns null for every layout id and view, and getLayoutId returns 0 for
 * every tag. The one fixed entry is BR id 0 mapped to "_all". collectDependencies supplies the
 * mappers of ten other modules, including payment, dialog and compose-related ones by package
 * name.
 */
package com.priletia.feature.paymentsigning;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to this module's local layout ids; this module has none.
  public static final SparseIntArray layoutIds;

  static {
      // Capacity 0 and no puts, so get yields 0 for any layout id. The tag checks in both
      // overloads are never reached.
      android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray(0);
      layoutIds = sparseIntArray;
  }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on every call, with capacity 10 matching the 10 adds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.priletia.analytics.DataBinderMapperImpl());
        result.add(new com.priletia.core.resources.DataBinderMapperImpl());
        result.add(new com.priletia.customalertdialog.DataBinderMapperImpl());
        result.add(new com.priletia.lib.composemvi.DataBinderMapperImpl());
        result.add(new com.priletia.lib.utils.DataBinderMapperImpl());
        result.add(new com.priletia.shared.flavor.DataBinderMapperImpl());
        result.add(new com.priletia.shared.payments.DataBinderMapperImpl());
        result.add(new com.priletia.shared.ui.DataBinderMapperImpl());
        result.add(new com.priletia.shared.ui.compose.DataBinderMapperImpl());
      return result;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for a null view, since the branch above is the only place the view is read.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) {
    if (views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null tag. Every other tag also gives 0, because InnerLayoutIdLookup has
        // no keys.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns "_all" only for localId 0 and null for any other value.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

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
