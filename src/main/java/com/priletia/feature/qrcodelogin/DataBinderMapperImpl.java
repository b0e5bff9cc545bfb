/*
 * Turns the fragment_scanner layout into its binding. getLayoutId maps the tag
 * "layout/fragment_scanner_0" to the layout resource id. getDataBinder maps that id through
 * layoutIds to local id 1 and, if the root view carries the same tag, builds a
 * FragmentScannerBindingImpl. Other layouts give null here, and the thirteen mappers from
 * collectDependencies are consulted alongside this one by androidx data binding.
 */
package com.priletia.feature.qrcodelogin;

import scannerbinding.FragmentScannerBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because 0 is what layoutIds.get returns for an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTSCANNER = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Keyed by resource id. The value selects the switch case in getDataBinder.
    layoutIds.put(ResourceIds.layout.fragment_scanner, LAYOUT_FRAGMENTSCANNER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priletia.analytics.DataBinderMapperImpl());
    result.add(new com.priletia.core.featuretoggle.DataBinderMapperImpl());
    result.add(new com.priletia.core.preferences.DataBinderMapperImpl());
    result.add(new com.priletia.core.resources.DataBinderMapperImpl());
    result.add(new com.priletia.customalertdialog.DataBinderMapperImpl());
    result.add(new com.priletia.lib.composemvi.DataBinderMapperImpl());
    result.add(new com.priletia.lib.utils.DataBinderMapperImpl());
    result.add(new com.priletia.network.DataBinderMapperImpl());
    result.add(new com.priletia.runtimepermissions.DataBinderMapperImpl());
    result.add(new com.priletia.shared.models.DataBinderMapperImpl());
    result.add(new com.priletia.shared.ui.DataBinderMapperImpl());
    result.add(new com.priletia.shared.ui.compose.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, ResourceIds.layout.fragment_scanner gives 1. Any other id gives 0 and falls
    // through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSCANNER: {
          // Only the exact tag "layout/fragment_scanner_0" is accepted. A different tag on a known
          // layout throws instead of returning null.
          if ("layout/fragment_scanner_0".equals(tag)) {
            return new FragmentScannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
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
      // Only the first view's tag is checked. No switch follows, so even a tagged fragment_scanner
      // array returns null.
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
        // A null or unknown tag gives 0, the same value layoutIds.get uses for no layout.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns "_all" for 0 and null for any other id.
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
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

        static {
            // The key string must equal the tag literal in getDataBinder. Only then does
            // getLayoutId's result lead back to FragmentScannerBindingImpl.
            sKeys.put("layout/fragment_scanner_0", ResourceIds.layout.fragment_scanner);
        }
    }
}
