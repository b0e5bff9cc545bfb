/*
 * Concrete binding for the filter screen layout. mapBindings fills seven slots, and the
 * constructor forwards six views to the parent. The root ConstraintLayout from slot 0 is kept in
 * this class's own rootLayout field. The layout declares no variables, so setVariable and
 * onFieldChange refuse all input. executeBindings only clears the flags that hasPendingBindings
 * reads.
 */
package app.databinding.postbox;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.priletia.feature.dalvidor.ResourceIds;

public class PostboxFilterMainBindingImpl extends PostboxFilterMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 6. The names differ from the parent fields: postbox_filter_section at 3
        // becomes recyclerView, and constraintLayout2 at 4 becomes constraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.app_bar_layout, 1);
        sViewsWithIds.put(ResourceIds.id.toolbar, 2);
        sViewsWithIds.put(ResourceIds.id.postbox_filter_section, 3);
        sViewsWithIds.put(ResourceIds.id.constraintLayout2, 4);
        sViewsWithIds.put(ResourceIds.id.view_divider_apply, 5);
        sViewsWithIds.put(ResourceIds.id.btn_apply, 6);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PostboxFilterMainBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 slots: the root at index 0 plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PostboxFilterMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order. For example, the MaterialToolbar comes from slot 2
        // but is the fifth argument.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (Button) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (MaterialToolbar) bindings[2]
                , (View) bindings[5]
        );
        // Slot 0 is the root. The parent's constraintLayout is a different view, taken from slot
        // 4.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the one bit this binding uses before a rebind is requested.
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
    // There are no variables in the layout, so this always reports false.
    return false;
  }




    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all that is needed, because no view depends on data.
            mDirtyFlags = 0L;
        }
    }
}
