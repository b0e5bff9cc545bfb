/*
 * Turns a layout resource id plus the root view's tag into one of three binding classes for the
 * sdm notification layouts. layoutIds first maps the resource id to a local index from 1 to 3, the
 * switch picks the case, and the tag must then match that layout's exact string or an
 * IllegalArgumentException follows. getLayoutId runs the reverse path, from tag string back to
 * resource id. The array overload and unregistered ids both end in null.
 */
package com.priletia.shared.sdm;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 must
   * stay free to mean not registered.
   */
  private static final int LAYOUT_EXPANDABLECHIPVIEWLAYOUT = 1;

  private static final int LAYOUT_NOTIFICATIONACCORDIONVIEW = 2;

  private static final int LAYOUT_SDMNOTIFICATIONLAYOUT = 3;

  // Maps layout resource ids to the local binding index
  public static final SparseIntArray layoutIds = new SparseIntArray(3);
  static {
    // Keys here must be the same resource ids used as values in InnerLayoutIdLookup, or the two
    // lookup directions disagree.
    layoutIds.put(com.priletia.shared.sdm.SdmResources.layout.expandable_chip_view_layout, LAYOUT_EXPANDABLECHIPVIEWLAYOUT);
    layoutIds.put(com.priletia.shared.sdm.SdmResources.layout.notification_accordion_view, LAYOUT_NOTIFICATIONACCORDIONVIEW);
    layoutIds.put(com.priletia.shared.sdm.SdmResources.layout.sdm_notification_layout, LAYOUT_SDMNOTIFICATIONLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for SdmResources.layout.notification_accordion_view the table gives 2, so the
      // second case runs; tag "layout/notification_accordion_view_0" yields a
      // NotificationAccordionBindingImpl, while any other tag, even
      // "layout/notification_accordion_view_1", throws.
      switch(localizedLayoutId) {
        case  LAYOUT_EXPANDABLECHIPVIEWLAYOUT: {
          if ("layout/expandable_chip_view_layout_0".equals(tag)) {
            return new notification.ExpandableChipDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for expandable_chip_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONACCORDIONVIEW: {
          if ("layout/notification_accordion_view_0".equals(tag)) {
            return new notification.NotificationAccordionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_accordion_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SDMNOTIFICATIONLAYOUT: {
          if ("layout/sdm_notification_layout_0".equals(tag)) {
            return new notification.SdmNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sdm_notification_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids missing from layoutIds, which map to 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Even for the three registered layouts this overload only checks that the first view has a
    // tag, then returns null.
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
    // Four mappers in fixed order, including the telmerex mapper, whose own tables are empty.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priletia.core.resources.DataBinderMapperImpl());
    result.add(new com.priletia.network.DataBinderMapperImpl());
    result.add(new com.priletia.shared.telmerex.DataBinderMapperImpl());
    return result;
  }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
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
         * Tag strings must match the ones compared in getDataBinder; the suffix _0 is part of the
         * key, so getLayoutId("layout/sdm_notification_layout") returns 0.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/expandable_chip_view_layout_0", com.priletia.shared.sdm.SdmResources.layout.expandable_chip_view_layout);
            sKeys.put("layout/notification_accordion_view_0", com.priletia.shared.sdm.SdmResources.layout.notification_accordion_view);
            sKeys.put("layout/sdm_notification_layout_0", com.priletia.shared.sdm.SdmResources.layout.sdm_notification_layout);
        }
    }
}
