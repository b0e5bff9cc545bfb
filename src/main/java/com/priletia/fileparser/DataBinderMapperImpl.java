/*
 * Registers this package with the data binding runtime without binding any layout itself. viewIds
 * and the tag map are empty, so both getDataBinder overloads return null and getLayoutId returns 0
 * for any tag. collectDependencies adds only the base adapters mapper.
 */
package com.priletia.fileparser;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * No entries, so get yields 0 for every layoutId and the tag check in each overload is skipped.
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
    // Guards views[0] below against a null or empty array; either case returns null.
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
    // Capacity 1 fits the single base adapters mapper.
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map is empty, so a non-null tag also gives 0, the same as null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 maps to _all; other ids return null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Filled on first access to sKeys, when the holder class initializes.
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
