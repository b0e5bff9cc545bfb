/*
 * Each call to getDataBinder turns the framework layout id into a local constant through
 * layoutIds, then checks the root view's tag before building a binding. getLayoutId does the
 * reverse lookup, from tag to layout id, and convertBrIdToString names the bindable properties.
 * collectDependencies adds the base adapters mapper, so the merged mapper consults it as well.
 */
package com.priletia.customalertdialog;

import app.alertdialog.binding.EmeraldPopupBindingImpl;
import app.alertdialog.binding.EmeraldTimeoutPopupBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper of the alert dialog module: the emerald popup and the timeout popup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
     * "not this module's layout".
     */
    private static final int LAYOUT_EMERALDPOPUP = 1;

    private static final int LAYOUT_EMERALDTIMEOUTPOPUP = 2;

    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.emerald_popup, LAYOUT_EMERALDPOPUP);
        layoutIds.put(R.layout.emerald_timeout_popup, LAYOUT_EMERALDTIMEOUTPOPUP);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
          // The root tag, such as "layout/emerald_popup_0", names the layout variant; an untagged
          // view cannot be bound.
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
            switch(localizedLayoutId) {
                case  LAYOUT_EMERALDPOPUP: {
                  // Only the _0 variant exists; this module's layout with any other tag throws
                  // instead of returning null.
                  if ("layout/emerald_popup_0".equals(tag)) {
                    return new EmeraldPopupBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for emerald_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_EMERALDTIMEOUTPOPUP: {
                  if ("layout/emerald_timeout_popup_0".equals(tag)) {
                    return new EmeraldTimeoutPopupBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for emerald_timeout_popup is invalid. Received: " + tag);
                }
            }
        }
        // A layout id unknown here returns null, so the merged mapper can try the other modules.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        // Neither layout has a multi-root binding: this form only checks the first view's tag and
        // returns null on every path that does not throw.
        if (views == null || views.length == 0) {
              return null;
          }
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
        // An unknown tag gives 0, the same "no layout" value as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside the two BR entries.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(app.alert.BR._all, "_all");
            sKeys.put(app.alert.BR.alertDialogModel, "alertDialogModel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/emerald_popup_0", R.layout.emerald_popup);
            sKeys.put("layout/emerald_timeout_popup_0", R.layout.emerald_timeout_popup);
        }
    }
}
