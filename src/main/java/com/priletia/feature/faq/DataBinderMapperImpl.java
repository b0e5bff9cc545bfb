/*
 * Maps the faq module's only layout among its root tag, layout id and binding class, and answers
 * null or 0 for anything else.
 */
package com.priletia.feature.faq;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding mapper of the com.priletia.feature.faq module: its one data-binding layout is the
 * categories grid (fragment_faq_category, binding faqbinding.FaqCategoryBinding).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Both the layout id and the root tag must match; a view whose tag differs gets null even with
    // the right id.
    if (layoutId == R.layout.fragment_faq_category && "layout/fragment_faq_category_0".equals(view.getTag())) {
      return new faqbinding.FaqCategoryBinding(bindingComponent, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup: only that tag gives the layout id, any other tag gives 0.
    return "layout/fragment_faq_category_0".equals(tag) ? R.layout.fragment_faq_category : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
