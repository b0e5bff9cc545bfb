package com.priletia.shared.testutils;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * layoutIds is empty, so both getDataBinder methods always return null; the dependency list is
 * this mapper's only non-null output.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // A missing key yields 0, so the tag check below never runs while layoutIds is empty.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five dependency mappers are added; a capacity of 5 keeps the list from growing.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priletia.core.preferences.DataBinderMapperImpl());
    result.add(new com.priletia.lib.utils.DataBinderMapperImpl());
    result.add(new com.priletia.network.DataBinderMapperImpl());
    result.add(new com.priletia.shared.flavor.DataBinderMapperImpl());
    return result;
  }
}
