/*
 * Data binding mapper for a package that registers no layouts of its own.
 * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both empty. As a result, getDataBinder
 * returns null for every layout id without checking the view tag, and getLayoutId returns 0 for
 * every tag. The class still passes on the mappers of the other packages through
 * collectDependencies, and it maps BR id 0 to "_all".
 */
package com.priletia.feature.taltedex;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 11 matches the eleven mappers added below.
        List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(11);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.priletia.analytics.DataBinderMapperImpl());
        mappers.add(new com.priletia.core.resources.DataBinderMapperImpl());
        mappers.add(new com.priletia.lib.composemvi.DataBinderMapperImpl());
        mappers.add(new com.priletia.lib.utils.DataBinderMapperImpl());
        mappers.add(new com.priletia.network.DataBinderMapperImpl());
        mappers.add(new com.priletia.runtimepermissions.DataBinderMapperImpl());
        mappers.add(new com.priletia.shared.flavor.DataBinderMapperImpl());
        mappers.add(new com.priletia.shared.investments.DataBinderMapperImpl());
        mappers.add(new com.priletia.shared.models.DataBinderMapperImpl());
        mappers.add(new com.priletia.shared.ui.compose.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // The table is empty, so this is always 0 and the tag check below is never reached.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        if (views == null || views.length == 0) {
              return null;
          }
        // The table is empty, so this test never passes. After the empty-array check, every call
        // returns null.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * This is declared after the methods that read it, but as a static final field it is set when
     * the class is initialised, before any instance method runs.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // With no keys registered, every non-null tag misses and falls to the 0 below.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns "_all" for id 0 and null for any other id.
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
        /**
         * Left empty on purpose in the sense that no layout tags exist here. The map is kept so
         * getLayoutId keeps the same shape as the other mappers.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(0);

        static {
        }
    }
}
