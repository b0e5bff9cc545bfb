/*
 * Concrete binding for the select screen layout. mapBindings fills eleven slots from the root
 * view, and the constructor forwards ten views to the parent. The root CoordinatorLayout is kept
 * in this class's own rootLayout field. The layout declares no variables, so setVariable and
 * onFieldChange refuse all input. executeBindings only zeroes the dirty flags that
 * hasPendingBindings checks.
 */
package app.databinding.postbox;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priletia.feature.dalvidor.ResourceIds;

public class PostboxSelectScreenBindingImpl extends PostboxSelectScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ten ids to slots 1 to 10, with slot 0 left for the root. app_bar at 1 becomes
        // appBarLayout, and toolbar_layout at 2 becomes toolbarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.app_bar, 1);
        sViewsWithIds.put(ResourceIds.id.toolbar_layout, 2);
        sViewsWithIds.put(ResourceIds.id.toolbar, 3);
        sViewsWithIds.put(ResourceIds.id.rv_select_list, 4);
        sViewsWithIds.put(ResourceIds.id.rl_warning, 5);
        sViewsWithIds.put(ResourceIds.id.tv_warning, 6);
        sViewsWithIds.put(ResourceIds.id.btn_info, 7);
        sViewsWithIds.put(ResourceIds.id.view_grey_border_bottom, 8);
        sViewsWithIds.put(ResourceIds.id.progress_circular, 9);
        sViewsWithIds.put(ResourceIds.id.bottom_navigation, 10);
    }

    /**
     * -1 sets every bit, so the binding is dirty from field initialization until the first bind
     * pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout rootLayout;

    public PostboxSelectScreenBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PostboxSelectScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. For example, bottom_navigation from
        // slot 10 is the second argument, and btn_info from slot 7 is the third.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (BottomNavigationView) bindings[10]
                , (ImageButton) bindings[7]
                , (ProgressBar) bindings[9]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (Toolbar) bindings[3]
                , (CollapsingToolbarLayout) bindings[2]
                , (TextView) bindings[6]
                , (View) bindings[8]
        );
        // rootLayout is final and is assigned only here, from slot 0, before its tag is cleared.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2. Because executeBindings ignores the value, only its being nonzero matters,
            // to hasPendingBindings.
            mDirtyFlags = 0x2L;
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
    // There are no variables, so every id is rejected.
    return false;
  }




    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so the bind pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
