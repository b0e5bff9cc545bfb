/*
 * Concrete binding for the layout behind DashboardPostboxBinding. mapBindings gathers eleven
 * views: a search field, tabs, sort and filter buttons, a counter, containers and a banner tile.
 * The constructor forwards them to the parent in the parent's parameter order, then marks the
 * binding dirty. The layout has no variables, so setVariable and onFieldChange return false.
 * executeBindings clears the dirty flags and sets no view.
 */
package app.databinding.postbox;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.priletia.feature.dalvidor.ResourceIds;
import com.priletia.dalvidor.view.customviews.PostboxCustomBannerTile;

public class PostboxFilesBindingImpl extends DashboardPostboxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ten ids to slots 1 to 10. Slot 0 is the root, which the constructor passes to the
        // parent as the fourth view, a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.search_view_container, 1);
        sViewsWithIds.put(ResourceIds.id.search_view, 2);
        sViewsWithIds.put(ResourceIds.id.tab_layout, 3);
        sViewsWithIds.put(ResourceIds.id.view_grey_bordertop, 4);
        sViewsWithIds.put(ResourceIds.id.button_container, 5);
        sViewsWithIds.put(ResourceIds.id.btn_sort, 6);
        sViewsWithIds.put(ResourceIds.id.tv_counter, 7);
        sViewsWithIds.put(ResourceIds.id.btn_filter, 8);
        sViewsWithIds.put(ResourceIds.id.files_container, 9);
        sViewsWithIds.put(ResourceIds.id.filter_banner, 10);
    }

    public PostboxFilesBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PostboxFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, btn_filter
        // at slot 8 comes first and btn_sort at slot 6 second. Each cast must match the view's
        // real type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (Button) bindings[6]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[0]
                , (FrameLayout) bindings[9]
                , (PostboxCustomBannerTile) bindings[10]
                , (AppCompatEditText) bindings[2]
                , (FrameLayout) bindings[1]
                , (TabLayout) bindings[3]
                , (TextView) bindings[7]
                , (View) bindings[4]
        );
        // tabContainer2 is a parent field, and its tag is cleared after mapping. setRootTag then
        // ties the root view to this binding.
        this.tabContainer2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // There are no variables, so every id is refused.
    return false;
  }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, which makes hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
