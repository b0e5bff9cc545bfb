package com.priletia.feature.sustainability;

import G1.d_2;
import G1.e_2;
import G1.n_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper for this module. It registers no layouts, so it only lists the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends d_2 {

  /**
   * Empty here. get() on a missing key returns 0, which every lookup below treats as "not this
   * module's layout".
   */
  public static final SparseIntArray viewIds = new SparseIntArray(0);

  @Override
  public n_2 b(final e_2 component, final View v, final int layoutId) {
    int localizedLayoutId = viewIds.get(layoutId);
    // An unknown layout yields 0, which skips the tag check and returns null.
    if (localizedLayoutId > 0) {
      final Object tag = v.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public n_2 c(final e_2 component, final View[] views, final int layoutId) {
    int localizedLayoutId = viewIds.get(layoutId);
    // A null or empty array returns null before any view is touched.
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
  public List<d_2> a() {
    // The capacity matches the thirteen mappers added below.
    List<d_2> mappers = new ArrayList<d_2>(13);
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
}
