/*
 * Turns a view inflated from one of this module's data-binding layouts into its binding object,
 * and answers the reverse lookups asked of a module mapper. A layout resource id is first mapped
 * through layoutIds to a small local id. The switch in getDataBinder then checks the view's tag
 * string and constructs the matching binding class. getLayoutId goes the other way, from tag
 * string to layout resource id, through a map that is built the first time it is used.
 * collectDependencies supplies the mappers of other modules alongside this one.
 */
package com.priletia.feature.galbevex;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;

import portfolio.binding.AssetClassDetailBindingImpl;
import portfolio.binding.CategoryFilterBindingImpl;
import portfolio.binding.FragmentAssetClassBindingImpl;
import portfolio.binding.FragmentOverviewLifeInsuranceBindingImpl;
import portfolio.binding.InvestmentHeaderTextBindingImpl;
import portfolio.binding.KeyValueBindingImpl;
import portfolio.binding.OverviewAssetClassItemBindingImpl;
import portfolio.binding.OverviewLiCompartmentBindingImpl;
import portfolio.binding.PortfolioItemBindingImpl;
import portfolio.binding.GalbeVexBinding2;
import portfolio.binding.PortfolioSearchBinding;
import portfolio.binding.PortfolioSkeletonItemBinding;
import portfolio.binding.PortfolioSwitchBindingImpl;
import portfolio.binding.PortfoliosNotificationBinding;
import portfolio.binding.PositionDetailsBindingImpl;
import portfolio.binding.PositionOverviewBindingImpl;
import portfolio.binding.SubAssetClassFilterBindingImpl;
import portfolio.binding.SubAssetClassFilterItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once at class initialization, so any
 * two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. 0 therefore marks
   * a layout from another module, which getDataBinder() and getDataBinder() skip. Each constant must be unique and have a
   * matching case in getDataBinder().
   */
  private static final int LAYOUT_FRAGMENTASSETCLASS = 1 ;
  private static final int LAYOUT_FRAGMENTOVERVIEWLIFEINSURANCE = 2 ;
  private static final int LAYOUT_FRAGMENTPORTFOLIOALLPOSITIONS = 3 ;
  private static final int LAYOUT_FRAGMENTPORTFOLIOOVERVIEW = 4 ;
  private static final int LAYOUT_FRAGMENTPORTFOLIOS = 5 ;
  private static final int LAYOUT_FRAGMENTPORTFOLIOSPORTFOLIOSWITCH = 6 ;
  private static final int LAYOUT_FRAGMENTPORTFOLIOSSUBASSETCLASSFILTER = 7 ;
  private static final int LAYOUT_FRAGMENTPOSITIONDETAILS = 8 ;
  private static final int LAYOUT_INVESTMENTDROPDOWNFILTER = 9 ;
  private static final int LAYOUT_INVESTMENTHEADERTEXT = 10 ;
  private static final int LAYOUT_OVERVIEWASSETCLASSHEADER = 11 ;
  private static final int LAYOUT_OVERVIEWASSETCLASSITEM = 12 ;
  private static final int LAYOUT_OVERVIEWLICOMPARTMENT = 13 ;
  private static final int LAYOUT_OVERVIEWPOSITION = 14 ;
  private static final int LAYOUT_OVERVIEWPOSITIONDETAIL = 15 ;
  private static final int LAYOUT_PORTFOLIOSPORTFOLIOITEM = 16 ;
  /**
   * 17 is the highest local id. layoutIds and the switch both cover 1 through 17 with no gaps.
   */
  private static final int LAYOUT_SUBASSETCLASSFILTERITEM = 17 ;

  // Maps layout resource ids to the local layout ids above.
  public static final SparseIntArray layoutIds;
  
  static {
      // Initial capacity 17 matches the 17 puts. Adding a layout needs a constant, a put here and
      // a case in getDataBinder(). If two layouts shared a resource id, put would keep only the last mapping.
      android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray(17);
      // Example: fragment_asset_class holds 2131558576, stored here with value 1. A call
      // getDataBinder(component, view, 2131558576) therefore finds local id 1 and enters the
      // LAYOUT_FRAGMENTASSETCLASS case.
      sparseIntArray.put(GalbeVexResources.layout.fragment_asset_class, LAYOUT_FRAGMENTASSETCLASS);
      sparseIntArray.put(GalbeVexResources.layout.fragment_overview_life_insurance, LAYOUT_FRAGMENTOVERVIEWLIFEINSURANCE);
      sparseIntArray.put(GalbeVexResources.layout.fragment_portfolio_all_positions, LAYOUT_FRAGMENTPORTFOLIOALLPOSITIONS);
      sparseIntArray.put(GalbeVexResources.layout.fragment_portfolio_overview, LAYOUT_FRAGMENTPORTFOLIOOVERVIEW);
      sparseIntArray.put(GalbeVexResources.layout.fragment_portfolios, LAYOUT_FRAGMENTPORTFOLIOS);
      sparseIntArray.put(GalbeVexResources.layout.fragment_portfolios_portfolio_switch, LAYOUT_FRAGMENTPORTFOLIOSPORTFOLIOSWITCH);
      sparseIntArray.put(GalbeVexResources.layout.fragment_portfolios_sub_asset_class_filter, LAYOUT_FRAGMENTPORTFOLIOSSUBASSETCLASSFILTER);
      sparseIntArray.put(GalbeVexResources.layout.fragment_position_details, LAYOUT_FRAGMENTPOSITIONDETAILS);
      sparseIntArray.put(GalbeVexResources.layout.investment_dropdown_filter, LAYOUT_INVESTMENTDROPDOWNFILTER);
      sparseIntArray.put(GalbeVexResources.layout.investment_header_text, LAYOUT_INVESTMENTHEADERTEXT);
      sparseIntArray.put(GalbeVexResources.layout.overview_asset_class_header, LAYOUT_OVERVIEWASSETCLASSHEADER);
      sparseIntArray.put(GalbeVexResources.layout.overview_asset_class_item, LAYOUT_OVERVIEWASSETCLASSITEM);
      sparseIntArray.put(GalbeVexResources.layout.overview_li_compartment, LAYOUT_OVERVIEWLICOMPARTMENT);
      sparseIntArray.put(GalbeVexResources.layout.overview_position, LAYOUT_OVERVIEWPOSITION);
      sparseIntArray.put(GalbeVexResources.layout.overview_position_detail, LAYOUT_OVERVIEWPOSITIONDETAIL);
      sparseIntArray.put(GalbeVexResources.layout.portfolios_portfolio_item, LAYOUT_PORTFOLIOSPORTFOLIOITEM);
      sparseIntArray.put(GalbeVexResources.layout.sub_asset_class_filter_item, LAYOUT_SUBASSETCLASSFILTERITEM);
      layoutIds = sparseIntArray;
  }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on every call, with capacity 12 matching the 12 adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.priletia.analytics.DataBinderMapperImpl());
        result.add(new com.priletia.core.featuretoggle.DataBinderMapperImpl());
        result.add(new com.priletia.core.preferences.DataBinderMapperImpl());
        result.add(new com.priletia.core.resources.DataBinderMapperImpl());
        result.add(new com.priletia.lib.utils.DataBinderMapperImpl());
        result.add(new com.priletia.network.DataBinderMapperImpl());
        result.add(new com.priletia.shared.flavor.DataBinderMapperImpl());
        result.add(new com.priletia.shared.investments.DataBinderMapperImpl());
        result.add(new com.priletia.shared.models.DataBinderMapperImpl());
        result.add(new com.priletia.shared.ui.DataBinderMapperImpl());
        result.add(new com.priletia.shared.ui.compose.DataBinderMapperImpl());
      return result;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
    // The lookup uses only the resource id passed in. The view is not touched until that id is
    // known to belong to this module.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, so an untagged view of a foreign layout
      // still yields null rather than an exception.
      Object tag = view.getTag();
      // A view of a known layout without a tag fails here before any case runs, so every case
      // below can rely on a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a fixed string with the tag through String.equals, so a tag that is not
      // an equal String reaches that case's throw. Example: the investment_header_text id gives
      // local id 10. A tag of "layout/investment_header_text_0" builds
      // InvestmentHeaderTextBindingImpl, while any other tag throws IllegalArgumentException
      // naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTASSETCLASS: {
          if ("layout/fragment_asset_class_0".equals(tag)) {
            return new FragmentAssetClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asset_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEWLIFEINSURANCE: {
          if ("layout/fragment_overview_life_insurance_0".equals(tag)) {
            return new FragmentOverviewLifeInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview_life_insurance is invalid. Received: " + tag);
        }
        // The binding class is fixed per case and need not match the layout name: here
        // fragment_portfolio_all_positions yields PortfolioSearchBinding. Changing which class a
        // layout gets means editing its case.
        case  LAYOUT_FRAGMENTPORTFOLIOALLPOSITIONS: {
          if ("layout/fragment_portfolio_all_positions_0".equals(tag)) {
            return new PortfolioSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portfolio_all_positions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTFOLIOOVERVIEW: {
          if ("layout/fragment_portfolio_overview_0".equals(tag)) {
            return new GalbeVexBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portfolio_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTFOLIOS: {
          if ("layout/fragment_portfolios_0".equals(tag)) {
            return new PortfoliosNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portfolios is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTFOLIOSPORTFOLIOSWITCH: {
          if ("layout/fragment_portfolios_portfolio_switch_0".equals(tag)) {
            return new PortfolioSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portfolios_portfolio_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTFOLIOSSUBASSETCLASSFILTER: {
          if ("layout/fragment_portfolios_sub_asset_class_filter_0".equals(tag)) {
            return new SubAssetClassFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portfolios_sub_asset_class_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITIONDETAILS: {
          if ("layout/fragment_position_details_0".equals(tag)) {
            return new PositionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_position_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INVESTMENTDROPDOWNFILTER: {
          if ("layout/investment_dropdown_filter_0".equals(tag)) {
            return new CategoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for investment_dropdown_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_INVESTMENTHEADERTEXT: {
          if ("layout/investment_header_text_0".equals(tag)) {
            return new InvestmentHeaderTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for investment_header_text is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWASSETCLASSHEADER: {
          if ("layout/overview_asset_class_header_0".equals(tag)) {
            return new AssetClassDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_asset_class_header is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWASSETCLASSITEM: {
          if ("layout/overview_asset_class_item_0".equals(tag)) {
            return new OverviewAssetClassItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_asset_class_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWLICOMPARTMENT: {
          if ("layout/overview_li_compartment_0".equals(tag)) {
            return new OverviewLiCompartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_li_compartment is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWPOSITION: {
          if ("layout/overview_position_0".equals(tag)) {
            return new PositionOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_position is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWPOSITIONDETAIL: {
          if ("layout/overview_position_detail_0".equals(tag)) {
            return new KeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_position_detail is invalid. Received: " + tag);
        }
        // This is the only layout with two accepted tags. The default tag builds
        // PortfolioItemBindingImpl, and the sw600dp tag (the smallest-width-600dp resource
        // variant) builds PortfolioSkeletonItemBinding. Both tags map to the same resource id, so
        // the tag alone decides the class.
        case  LAYOUT_PORTFOLIOSPORTFOLIOITEM: {
          if ("layout/portfolios_portfolio_item_0".equals(tag)) {
            return new PortfolioItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/portfolios_portfolio_item_0".equals(tag)) {
            return new PortfolioSkeletonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for portfolios_portfolio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBASSETCLASSFILTERITEM: {
          if ("layout/sub_asset_class_filter_item_0".equals(tag)) {
            return new SubAssetClassFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_asset_class_filter_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds, since each local id 1 through 17 has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from being read out of bounds.
    if (views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here. It therefore returns null
    // for all layout ids, this module's included.
    return null;
  }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup loads that class. Its map is therefore built on
        // the first getLayoutId call, not when this mapper loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get gives null for a missing key. That null is turned into 0 here instead of
        // being unboxed, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so every localId except 0 yields null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Its single entry maps 0 to "_all", and the array is sized for that one entry.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holds 18 tag strings over 17 resource ids. Because both portfolios_portfolio_item tags share
     * one id, a resource id cannot be turned back into a single tag.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(17);

        static {
            sKeys.put("layout/fragment_asset_class_0", GalbeVexResources.layout.fragment_asset_class);
            sKeys.put("layout/fragment_overview_life_insurance_0", GalbeVexResources.layout.fragment_overview_life_insurance);
            sKeys.put("layout/fragment_portfolio_all_positions_0", GalbeVexResources.layout.fragment_portfolio_all_positions);
            sKeys.put("layout/fragment_portfolio_overview_0", GalbeVexResources.layout.fragment_portfolio_overview);
            sKeys.put("layout/fragment_portfolios_0", GalbeVexResources.layout.fragment_portfolios);
            sKeys.put("layout/fragment_portfolios_portfolio_switch_0", GalbeVexResources.layout.fragment_portfolios_portfolio_switch);
            sKeys.put("layout/fragment_portfolios_sub_asset_class_filter_0", GalbeVexResources.layout.fragment_portfolios_sub_asset_class_filter);
            sKeys.put("layout/fragment_position_details_0", GalbeVexResources.layout.fragment_position_details);
            sKeys.put("layout/investment_dropdown_filter_0", GalbeVexResources.layout.investment_dropdown_filter);
            sKeys.put("layout/investment_header_text_0", GalbeVexResources.layout.investment_header_text);
            sKeys.put("layout/overview_asset_class_header_0", GalbeVexResources.layout.overview_asset_class_header);
            sKeys.put("layout/overview_asset_class_item_0", GalbeVexResources.layout.overview_asset_class_item);
            sKeys.put("layout/overview_li_compartment_0", GalbeVexResources.layout.overview_li_compartment);
            sKeys.put("layout/overview_position_0", GalbeVexResources.layout.overview_position);
            sKeys.put("layout/overview_position_detail_0", GalbeVexResources.layout.overview_position_detail);
            sKeys.put("layout/portfolios_portfolio_item_0", GalbeVexResources.layout.portfolios_portfolio_item);
            // Example: getLayoutId("layout-sw600dp/portfolios_portfolio_item_0") returns
            // 2131558790, the same value as the default tag. getDataBinder then picks the class
            // from the view's tag.
            sKeys.put("layout-sw600dp/portfolios_portfolio_item_0", GalbeVexResources.layout.portfolios_portfolio_item);
            sKeys.put("layout/sub_asset_class_filter_item_0", GalbeVexResources.layout.sub_asset_class_filter_item);
        }
    }
}
