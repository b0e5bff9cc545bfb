/*
 * Connects the dismissible banner layout to its generated binding class for the data binding
 * framework. The layoutIds table turns a resource layout id into a local case number.
 * getDataBinder then checks the root view's tag against the exact expected string before building
 * a DismissibleBannerBinding. getLayoutId does the reverse, from a tag string back to the resource
 * id, through InnerLayoutIdLookup. collectDependencies returns new instances of the mappers from
 * the other packages listed there.
 */
package com.priletia.feature.banner;

import bannerbinding.DismissibleBannerBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local case number for the banner layout. It must be positive, because the lookup reads 0 as
     * "not this mapper's layout".
     */
    private static final int LAYOUT_DISMISSIBLEBANNER = 1;

    /**
     * SparseIntArray.get returns 0 for a key never put. Any layoutId other than dismissible_banner
     * therefore gives 0 and fails the > 0 test in getDataBinder.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(ResourceIds.layout.dismissible_banner, LAYOUT_DISMISSIBLEBANNER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below, so the list never grows.
        List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(7);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.priletia.analytics.DataBinderMapperImpl());
        mappers.add(new com.priletia.core.preferences.DataBinderMapperImpl());
        mappers.add(new com.priletia.core.resources.DataBinderMapperImpl());
        mappers.add(new com.priletia.network.DataBinderMapperImpl());
        mappers.add(new com.priletia.shared.telmerex.DataBinderMapperImpl());
        mappers.add(new com.priletia.shared.ui.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // For example, ResourceIds.layout.dismissible_banner (2131558505) gives 1 here, and any
        // other id gives 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
          // The tag is the only proof that the inflated view really came from this layout, so it
          // is read before any binding is built.
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
            switch(localizedLayoutId) {
                case  LAYOUT_DISMISSIBLEBANNER: {
                  // Only this exact tag string is accepted. Any other non-null tag, such as one
                  // from a different layout variant, reaches the IllegalArgumentException below.
                  if ("layout/dismissible_banner_0".equals(tag)) {
                    return new DismissibleBannerBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for dismissible_banner is invalid. Received: " + tag);
                }
            }
        }
        // This is reached only for layout ids that are not in layoutIds. Other mappers are then
        // left to handle them.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        if (views == null || views.length == 0) {
              return null;
          }
        // No layout here is bound from several root views, so every path returns null. The only
        // effect is the exception when the first view has no tag.
        if(layoutIds.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is mapped to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so every other localId returns null.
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
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

        static {
            // This is the inverse of the tag check in getDataBinder: the same string maps back to
            // the layout's resource id.
            sKeys.put("layout/dismissible_banner_0", ResourceIds.layout.dismissible_banner);
        }
    }
}
