/*
 * Connects two layouts of this package, developer_account_item and fragment_developer_login, to
 * their generated binding classes. layoutIds turns a resource layout id into local case 1 or 2.
 * getDataBinder switches on that case, checks the root view's tag for the exact string of that
 * layout, and builds DeveloperAccountItemBindingImpl or GalreViaFragmentBindingImpl. getLayoutId
 * maps those same tag strings back to resource ids. collectDependencies lists new instances of the
 * mappers of the other packages.
 */
package com.priletia.feature.galrevia;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.developer.DeveloperAccountItemBindingImpl;
import app.binding.developer.GalreViaFragmentBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_DEVELOPERACCOUNTITEM = 1;

    /**
     * The case number is 2 while the first layout uses 1. Both must stay positive and distinct for
     * the switch and the > 0 test to work.
     */
    private static final int LAYOUT_FRAGMENTDEVELOPERLOGIN = 2;

    /**
     * A key that was never put reads back as 0. Any layout of another package, including
     * activity_developer_login, is therefore ignored here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(ResourceIds.layout.developer_account_item, LAYOUT_DEVELOPERACCOUNTITEM);
        layoutIds.put(ResourceIds.layout.fragment_developer_login, LAYOUT_FRAGMENTDEVELOPERLOGIN);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Thirteen mappers are added below, matching the initial capacity.
        List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(13);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.priletia.core.featuretoggle.DataBinderMapperImpl());
        mappers.add(new com.priletia.core.preferences.DataBinderMapperImpl());
        mappers.add(new com.priletia.core.resources.DataBinderMapperImpl());
        mappers.add(new com.priletia.lib.breadcrumbs.DataBinderMapperImpl());
        mappers.add(new com.priletia.lib.utils.DataBinderMapperImpl());
        mappers.add(new com.priletia.network.DataBinderMapperImpl());
        mappers.add(new com.priletia.shared.flavor.DataBinderMapperImpl());
        mappers.add(new com.priletia.shared.models.DataBinderMapperImpl());
        mappers.add(new com.priletia.shared.navigation.DataBinderMapperImpl());
        mappers.add(new com.priletia.shared.testutils.DataBinderMapperImpl());
        mappers.add(new com.priletia.shared.ui.DataBinderMapperImpl());
        mappers.add(new com.priletia.shared.ui.compose.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // For example, ResourceIds.layout.fragment_developer_login (2131558590) gives 2, which
        // selects the GalreViaFragmentBindingImpl case.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          // The tag check comes before the switch, so a missing tag fails with RuntimeException
          // even before the layout case is known.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
            switch(localizedLayoutId) {
                case  LAYOUT_DEVELOPERACCOUNTITEM: {
                  // Each case accepts only its own tag. A view tagged for the other layout of this
                  // mapper is rejected with IllegalArgumentException rather than bound with the
                  // wrong class.
                  if ("layout/developer_account_item_0".equals(tag)) {
                    return new DeveloperAccountItemBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for developer_account_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEVELOPERLOGIN: {
                  if ("layout/fragment_developer_login_0".equals(tag)) {
                    // The fragment_developer_login layout is bound with
                    // GalreViaFragmentBindingImpl. The class name does not follow the layout name.
                    return new GalreViaFragmentBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_developer_login is invalid. Received: " + tag);
                }
            }
        }
        // This is reached only when layoutIds gives 0, meaning the layout belongs to some other
        // mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        if (views == null || views.length == 0) {
              return null;
          }
        // Neither layout is bound from several root views, so the method returns null in every
        // case. It only throws when the first view has no tag.
        if(layoutIds.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gets 0 instead of null, which would otherwise fail when unboxed into the
        // int return.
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
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

        static {
            // These keys must match the strings tested in getDataBinder character for character. A
            // mismatch would make getLayoutId and getDataBinder disagree.
            sKeys.put("layout/developer_account_item_0", ResourceIds.layout.developer_account_item);
            sKeys.put("layout/fragment_developer_login_0", ResourceIds.layout.fragment_developer_login);
        }
    }
}
