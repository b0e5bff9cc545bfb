/*
 * Picks one of nine binding classes for the ui package's shared layouts from a layout resource id
 * and the root view's tag. layoutIds turns each resource id into a local index from 1 to 9, the
 * switch in getDataBinder selects the case, and the view's tag must equal that layout's single
 * accepted string, else an IllegalArgumentException is thrown. InnerLayoutIdLookup supplies the
 * reverse mapping from tag to resource id for getLayoutId. collectDependencies adds seven other
 * mappers, among them the models mapper, whose tables are empty.
 */
package com.priletia.shared.ui;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Indexes 1 to 9 must stay distinct and above 0, since layoutIds.get returns 0 for ids it does
   * not hold, and the switch is then skipped.
   */
  private static final int LAYOUT_COMMONNODATAITEM = 1;

  private static final int LAYOUT_EMERALDASSETCLASSITEM = 2;

  private static final int LAYOUT_EMERALDSTYLABLELAYOUT = 3;

  private static final int LAYOUT_ERRORITEM = 4;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSCREEN = 5;

  private static final int LAYOUT_FRAGMENTPOPUP = 6;

  private static final int LAYOUT_INFOITEM = 7;

  private static final int LAYOUT_ITEMKEYVALUE = 8;

  private static final int LAYOUT_POPUPROW = 9;

  // Maps layout resource ids to the local binding index
  public static final SparseIntArray layoutIds = new SparseIntArray(9);
  static {
    // Nine entries, one per constant; the UiResources layout fields read here are non-final, so
    // their values are copied once, when this static block runs.
    layoutIds.put(com.priletia.shared.ui.UiResources.layout.common_nodata_item, LAYOUT_COMMONNODATAITEM);
    layoutIds.put(com.priletia.shared.ui.UiResources.layout.emerald_asset_class_item, LAYOUT_EMERALDASSETCLASSITEM);
    layoutIds.put(com.priletia.shared.ui.UiResources.layout.emerald_stylable_layout, LAYOUT_EMERALDSTYLABLELAYOUT);
    layoutIds.put(com.priletia.shared.ui.UiResources.layout.error_item, LAYOUT_ERRORITEM);
    layoutIds.put(com.priletia.shared.ui.UiResources.layout.fragment_notification_screen, LAYOUT_FRAGMENTNOTIFICATIONSCREEN);
    layoutIds.put(com.priletia.shared.ui.UiResources.layout.fragment_popup, LAYOUT_FRAGMENTPOPUP);
    layoutIds.put(com.priletia.shared.ui.UiResources.layout.info_item, LAYOUT_INFOITEM);
    layoutIds.put(com.priletia.shared.ui.UiResources.layout.item_key_value, LAYOUT_ITEMKEYVALUE);
    layoutIds.put(com.priletia.shared.ui.UiResources.layout.popup_row, LAYOUT_POPUPROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view carries no tag fails here with a RuntimeException,
        // not the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId UiResources.layout.popup_row maps to 9, so the last case runs; tag
      // "layout/popup_row_0" yields a BoldTextBinding, and tag "layout/info_item_0" throws,
      // because each case accepts only its own tag.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONNODATAITEM: {
          if ("layout/common_nodata_item_0".equals(tag)) {
            return new app.text.CommonNodataItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_nodata_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMERALDASSETCLASSITEM: {
          if ("layout/emerald_asset_class_item_0".equals(tag)) {
            return new app.text.EmeraldAssetClassItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for emerald_asset_class_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMERALDSTYLABLELAYOUT: {
          if ("layout/emerald_stylable_layout_0".equals(tag)) {
            return new app.text.EmeraldStylableLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for emerald_stylable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORITEM: {
          if ("layout/error_item_0".equals(tag)) {
            return new app.text.ErrorItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for error_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSCREEN: {
          if ("layout/fragment_notification_screen_0".equals(tag)) {
            return new app.text.FragmentNotificationScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPUP: {
          if ("layout/fragment_popup_0".equals(tag)) {
            return new app.text.FragmentPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popup is invalid. Received: " + tag);
        }
        // Two cases build classes not named after their layout: info_item gives
        // InfoBannerBindingImpl and popup_row gives BoldTextBinding, so a search by layout name
        // will not find them.
        case  LAYOUT_INFOITEM: {
          if ("layout/info_item_0".equals(tag)) {
            return new app.text.InfoBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYVALUE: {
          if ("layout/item_key_value_0".equals(tag)) {
            return new app.text.ItemKeyValueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPROW: {
          if ("layout/popup_row_0".equals(tag)) {
            return new app.text.BoldTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_row is invalid. Received: " + tag);
        }
      }
    }
    // Null for any id not in layoutIds, such as UiResources.layout.tooltip_info_layout,
    // view_error_toaster or view_toaster, which are declared but never registered.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Empty or null input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even a registered layout then falls through to
      // return null; this overload builds no binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven slots for seven mappers, all created new on each call in the order of these add calls.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priletia.analytics.DataBinderMapperImpl());
    result.add(new com.priletia.core.resources.DataBinderMapperImpl());
    result.add(new com.priletia.customalertdialog.DataBinderMapperImpl());
    result.add(new com.priletia.lib.utils.DataBinderMapperImpl());
    result.add(new com.priletia.shared.flavor.DataBinderMapperImpl());
    // The models mapper registers no layouts, so it resolves no ids itself.
    result.add(new com.priletia.shared.models.DataBinderMapperImpl());
    return result;
  }

    @Override
    public int getLayoutId(String tag) {
        // Null returns 0 before the map is consulted, as an unknown tag would.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Yields "_all" for id 0 and null for every other id.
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
         * Capacity 9, one key per layout; each tag here must equal the string tested in the
         * matching switch case, so getLayoutId("layout/error_item_0") returns
         * UiResources.layout.error_item and any tag lacking the _0 suffix returns 0.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/common_nodata_item_0", com.priletia.shared.ui.UiResources.layout.common_nodata_item);
            sKeys.put("layout/emerald_asset_class_item_0", com.priletia.shared.ui.UiResources.layout.emerald_asset_class_item);
            sKeys.put("layout/emerald_stylable_layout_0", com.priletia.shared.ui.UiResources.layout.emerald_stylable_layout);
            sKeys.put("layout/error_item_0", com.priletia.shared.ui.UiResources.layout.error_item);
            sKeys.put("layout/fragment_notification_screen_0", com.priletia.shared.ui.UiResources.layout.fragment_notification_screen);
            sKeys.put("layout/fragment_popup_0", com.priletia.shared.ui.UiResources.layout.fragment_popup);
            sKeys.put("layout/info_item_0", com.priletia.shared.ui.UiResources.layout.info_item);
            sKeys.put("layout/item_key_value_0", com.priletia.shared.ui.UiResources.layout.item_key_value);
            sKeys.put("layout/popup_row_0", com.priletia.shared.ui.UiResources.layout.popup_row);
        }
    }
}
