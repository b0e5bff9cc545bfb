/*
 * Maps the income module's two layouts among their root tags, layout ids and binding classes. Each
 * lookup tries them in turn and falls back to null or 0 when nothing matches.
 */
package com.priletia.feature.income;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding mapper of the com.priletia.feature.income module: its two layouts, the income summary
 * page of the portfolios screen and the incomes list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The layout id and the root view's tag must both match before the binding is built.
    if (layoutId == R.layout.fragment_income_summary && "layout/fragment_income_summary_0".equals(view.getTag())) {
      return new feature.income.databinding.FragmentIncomeSummaryBindingImpl(bindingComponent, view);
    }
    // The incomes list goes through the same two-part check as the summary page.
    if (layoutId == R.layout.fragment_incomes && "layout/fragment_incomes_0".equals(view.getTag())) {
      return new feature.income.databinding.FragmentIncomesBindingImpl(bindingComponent, view);
    }
    return null;
  }

  /**
   * Neither layout has several roots, so the array form binds nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // For example, "layout/fragment_incomes_0" fails this check and the next one gives
    // R.layout.fragment_incomes. Any other tag gives 0.
    if ("layout/fragment_income_summary_0".equals(tag)) return R.layout.fragment_income_summary;
    if ("layout/fragment_incomes_0".equals(tag)) return R.layout.fragment_incomes;
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here.
    return null;
  }
}
