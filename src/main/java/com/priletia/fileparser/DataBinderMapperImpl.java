package com.priletia.fileparser;

import G1.d_2;
import G1.e_2;
import G1.n_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper with no layouts of its own. It delegates only to the base adapters mapper.
 */
public class DataBinderMapperImpl extends d_2 {

  public static final SparseIntArray viewIds = new SparseIntArray(0);

  @Override
  public n_2 b(final e_2 component, final View v, final int layoutId) {
    int localizedLayoutId = viewIds.get(layoutId);
    // No entries are added to viewIds here, so lookups yield 0 and return null unless other code
    // fills it.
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
    // A null or empty array returns null before the lookup result is used.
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
    List<d_2> mappers = new ArrayList<d_2>(1);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }
}
