/*
 * Turns Android layout resource ids into data-binding objects for fifteen layouts of this module,
 * and lists the binding mappers of other modules it depends on. The static layoutIds table maps
 * each resource id to a local number from 1 to 15. getDataBinder switches on that number, checks
 * the root view's tag against the expected "layout/<name>_0" string, and constructs the matching
 * binding class. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString resolves binding-variable ids through
 * InnerBrLookup. Ids or tags missing from these tables give null or 0 rather than an exception.
 */
package com.priletia.feature.dalvidor;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.databinding.postbox.SkeletonBindingImpl;
import app.databinding.postbox.ButtonTextBindingImpl;
import app.databinding.postbox.DialogMenuBindingImpl;
import app.databinding.postbox.HeaderBindingImpl;
import app.databinding.postbox.PostboxFilesBindingImpl;
import app.databinding.postbox.PostboxInboxListBindingImpl;
import app.databinding.postbox.PostboxFilesListBindingImpl;
import app.databinding.postbox.PostboxBottomBannerBindingImpl;
import app.databinding.postbox.DalviDorSelectListBinding;
import app.databinding.postbox.PostboxFilterDateDataBinding;
import app.databinding.postbox.PostboxFilterExpandedViewListBinding;
import app.databinding.postbox.PostboxFilterListDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder's "> 0" test relies on 0 meaning "not one of this module's layouts".
   */
  private static final int LAYOUT_CUSTOMPOSTBOXDIALOGMENU = 1;

  private static final int LAYOUT_CUSTOMPOSTBOXPOPUPITEM = 2;

  private static final int LAYOUT_CUSTOMPOSTBOXTHREEDOTSEXTENSIONVIEW = 3;

  private static final int LAYOUT_FRAGMENTDASHBOARDPOSTBOX = 4;

  private static final int LAYOUT_FRAGMENTDASHBOARDPOSTBOXINBOXLIST = 5;

  private static final int LAYOUT_FRAGMENTFILESPOSTBOX = 6;

  private static final int LAYOUT_FRAGMENTPOSTBOXFILTERMAIN = 7;

  private static final int LAYOUT_FRAGMENTPOSTBOXSELECTSCREEN = 8;

  private static final int LAYOUT_POSTBOXBOTTOMBANNER = 9;

  private static final int LAYOUT_POSTBOXDASHBOARDSELECTLIST = 10;

  private static final int LAYOUT_POSTBOXFILTERDATEDATA = 11;

  private static final int LAYOUT_POSTBOXFILTEREXPANDEDVIEWLIST = 12;

  private static final int LAYOUT_POSTBOXFILTERLISTDATA = 13;

  private static final int LAYOUT_POSTBOXSKELETONCUSTOMPRODUCT = 14;

  private static final int LAYOUT_POSTBOXTHREEDOTSDIALOGVIEW = 15;

  /**
   * Keys are the ResourceIds.layout values and values are the local numbers above; the capacity of
   * 15 equals the number of puts in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    // The static block runs once, at class initialization, so each key is the value the
    // ResourceIds.layout field held at that moment; those fields are not final, and a later
    // reassignment would not reach this table.
    layoutIds.put(ResourceIds.layout.custom_postbox_dialog_menu, LAYOUT_CUSTOMPOSTBOXDIALOGMENU);
    layoutIds.put(ResourceIds.layout.custom_postbox_popup_item, LAYOUT_CUSTOMPOSTBOXPOPUPITEM);
    layoutIds.put(ResourceIds.layout.custom_postbox_three_dots_extension_view, LAYOUT_CUSTOMPOSTBOXTHREEDOTSEXTENSIONVIEW);
    layoutIds.put(ResourceIds.layout.fragment_dashboard_postbox, LAYOUT_FRAGMENTDASHBOARDPOSTBOX);
    layoutIds.put(ResourceIds.layout.fragment_dashboard_postbox_inbox_list, LAYOUT_FRAGMENTDASHBOARDPOSTBOXINBOXLIST);
    layoutIds.put(ResourceIds.layout.fragment_files_postbox, LAYOUT_FRAGMENTFILESPOSTBOX);
    layoutIds.put(ResourceIds.layout.fragment_postbox_filter_main, LAYOUT_FRAGMENTPOSTBOXFILTERMAIN);
    layoutIds.put(ResourceIds.layout.fragment_postbox_select_screen, LAYOUT_FRAGMENTPOSTBOXSELECTSCREEN);
    layoutIds.put(ResourceIds.layout.postbox_bottom_banner, LAYOUT_POSTBOXBOTTOMBANNER);
    layoutIds.put(ResourceIds.layout.postbox_dashboard_select_list, LAYOUT_POSTBOXDASHBOARDSELECTLIST);
    layoutIds.put(ResourceIds.layout.postbox_filter_date_data, LAYOUT_POSTBOXFILTERDATEDATA);
    layoutIds.put(ResourceIds.layout.postbox_filter_expanded_view_list, LAYOUT_POSTBOXFILTEREXPANDEDVIEWLIST);
    layoutIds.put(ResourceIds.layout.postbox_filter_list_data, LAYOUT_POSTBOXFILTERLISTDATA);
    layoutIds.put(ResourceIds.layout.postbox_skeleton_custom_product, LAYOUT_POSTBOXSKELETONCUSTOMPRODUCT);
    layoutIds.put(ResourceIds.layout.postbox_threedots_dialog_view, LAYOUT_POSTBOXTHREEDOTSDIALOGVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of sixteen new mapper instances is built on every call; the capacity of 16 equals
    // the number of add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priletia.analytics.DataBinderMapperImpl());
    result.add(new com.priletia.core.featuretoggle.DataBinderMapperImpl());
    result.add(new com.priletia.core.preferences.DataBinderMapperImpl());
    result.add(new com.priletia.core.resources.DataBinderMapperImpl());
    result.add(new com.priletia.customalertdialog.DataBinderMapperImpl());
    result.add(new com.priletia.feature.navigation.DataBinderMapperImpl());
    result.add(new com.priletia.lib.composemvi.DataBinderMapperImpl());
    result.add(new com.priletia.lib.utils.DataBinderMapperImpl());
    result.add(new com.priletia.network.DataBinderMapperImpl());
    result.add(new com.priletia.runtimepermissions.DataBinderMapperImpl());
    result.add(new com.priletia.shared.download.DataBinderMapperImpl());
    result.add(new com.priletia.shared.flavor.DataBinderMapperImpl());
    result.add(new com.priletia.shared.models.DataBinderMapperImpl());
    result.add(new com.priletia.shared.ui.DataBinderMapperImpl());
    result.add(new com.priletia.shared.ui.compose.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: postbox_bottom_banner maps to 9 and takes the LAYOUT_POSTBOXBOTTOMBANNER case,
    // while custom_menu_option is not in the table, gives 0, and falls straight to return null
    // without reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout an untagged root view is an error rather than a null result, so the
      // caller sees the RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 15 has a case, and every case either returns a binding or
      // throws, so no known layout leaves this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMPOSTBOXDIALOGMENU: {
          // The literal is the receiver of equals, so any tag object can be compared; a tag that
          // is not this exact String fails the test and reaches the IllegalArgumentException
          // below, which includes the received tag.
          if ("layout/custom_postbox_dialog_menu_0".equals(tag)) {
            return new DialogMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_postbox_dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPOSTBOXPOPUPITEM: {
          if ("layout/custom_postbox_popup_item_0".equals(tag)) {
            return new app.databinding.postbox.PopupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_postbox_popup_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPOSTBOXTHREEDOTSEXTENSIONVIEW: {
          if ("layout/custom_postbox_three_dots_extension_view_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_postbox_three_dots_extension_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDPOSTBOX: {
          if ("layout/fragment_dashboard_postbox_0".equals(tag)) {
            return new PostboxFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_postbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDPOSTBOXINBOXLIST: {
          if ("layout/fragment_dashboard_postbox_inbox_list_0".equals(tag)) {
            return new PostboxInboxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_postbox_inbox_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILESPOSTBOX: {
          if ("layout/fragment_files_postbox_0".equals(tag)) {
            return new PostboxFilesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_files_postbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTBOXFILTERMAIN: {
          if ("layout/fragment_postbox_filter_main_0".equals(tag)) {
            return new app.databinding.postbox.PostboxFilterMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_postbox_filter_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTBOXSELECTSCREEN: {
          if ("layout/fragment_postbox_select_screen_0".equals(tag)) {
            return new app.databinding.postbox.PostboxSelectScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_postbox_select_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTBOXBOTTOMBANNER: {
          if ("layout/postbox_bottom_banner_0".equals(tag)) {
            return new PostboxBottomBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for postbox_bottom_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTBOXDASHBOARDSELECTLIST: {
          if ("layout/postbox_dashboard_select_list_0".equals(tag)) {
            return new DalviDorSelectListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for postbox_dashboard_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTBOXFILTERDATEDATA: {
          if ("layout/postbox_filter_date_data_0".equals(tag)) {
            return new PostboxFilterDateDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for postbox_filter_date_data is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTBOXFILTEREXPANDEDVIEWLIST: {
          if ("layout/postbox_filter_expanded_view_list_0".equals(tag)) {
            return new PostboxFilterExpandedViewListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for postbox_filter_expanded_view_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTBOXFILTERLISTDATA: {
          if ("layout/postbox_filter_list_data_0".equals(tag)) {
            return new PostboxFilterListDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for postbox_filter_list_data is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTBOXSKELETONCUSTOMPRODUCT: {
          if ("layout/postbox_skeleton_custom_product_0".equals(tag)) {
            return new SkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for postbox_skeleton_custom_product is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTBOXTHREEDOTSDIALOGVIEW: {
          if ("layout/postbox_threedots_dialog_view_0".equals(tag)) {
            return new ButtonTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for postbox_threedots_dialog_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key of layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag on a known layout throws, and no tag
      // string is compared in this overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all inputs.
    return null;
  }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without consulting the map.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/postbox_bottom_banner_0" gives
        // ResourceIds.layout.postbox_bottom_banner, and an unknown tag gives null. The ternary
        // tests for null before unboxing, because unboxing null would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an unmapped id, so only 0 yields a string ("_all"), and
        // every other id yields null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * The table sits in a nested holder class, so it is built when sKeys is first read rather than
     * when the outer class loads.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * The key strings must match the ones getDataBinder compares, character for character, or
     * getLayoutId and getDataBinder disagree on a layout. Initial capacity 15 rounds up to 16
     * buckets with a resize threshold of 12 at the default load factor of 0.75, so the fifteen
     * puts below cause one resize.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(15);

        static {
            sKeys.put("layout/custom_postbox_dialog_menu_0", ResourceIds.layout.custom_postbox_dialog_menu);
            sKeys.put("layout/custom_postbox_popup_item_0", ResourceIds.layout.custom_postbox_popup_item);
            sKeys.put("layout/custom_postbox_three_dots_extension_view_0", ResourceIds.layout.custom_postbox_three_dots_extension_view);
            sKeys.put("layout/fragment_dashboard_postbox_0", ResourceIds.layout.fragment_dashboard_postbox);
            sKeys.put("layout/fragment_dashboard_postbox_inbox_list_0", ResourceIds.layout.fragment_dashboard_postbox_inbox_list);
            sKeys.put("layout/fragment_files_postbox_0", ResourceIds.layout.fragment_files_postbox);
            sKeys.put("layout/fragment_postbox_filter_main_0", ResourceIds.layout.fragment_postbox_filter_main);
            sKeys.put("layout/fragment_postbox_select_screen_0", ResourceIds.layout.fragment_postbox_select_screen);
            sKeys.put("layout/postbox_bottom_banner_0", ResourceIds.layout.postbox_bottom_banner);
            sKeys.put("layout/postbox_dashboard_select_list_0", ResourceIds.layout.postbox_dashboard_select_list);
            sKeys.put("layout/postbox_filter_date_data_0", ResourceIds.layout.postbox_filter_date_data);
            sKeys.put("layout/postbox_filter_expanded_view_list_0", ResourceIds.layout.postbox_filter_expanded_view_list);
            sKeys.put("layout/postbox_filter_list_data_0", ResourceIds.layout.postbox_filter_list_data);
            sKeys.put("layout/postbox_skeleton_custom_product_0", ResourceIds.layout.postbox_skeleton_custom_product);
            sKeys.put("layout/postbox_threedots_dialog_view_0", ResourceIds.layout.postbox_threedots_dialog_view);
        }
    }
}
