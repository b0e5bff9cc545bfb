/*
 * Concrete binding for a skeleton loading layout with four animated placeholder views under a
 * ConstraintLayout root. It binds nothing, so setVariable and onFieldChange refuse every id.
 * invalidateAll() sets one dirty bit and requests a rebind, and executeBindings() clears that bit
 * without touching any view. hasPendingBindings() reports whether the bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public class SkeletonBinding4 extends SkeletonBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * skeleton_1, skeleton_2, skeleton_3 and skeleton_value fill slots 1 to 4. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones, so the binding counts as dirty even before the constructor's
     * invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;
    static {
        viewsWithIds.put(AppResources.id.skeleton_1, 1);
        viewsWithIds.put(AppResources.id.skeleton_2, 2);
        viewsWithIds.put(AppResources.id.skeleton_3, 3);
        viewsWithIds.put(AppResources.id.skeleton_value, 4);
    }

    public SkeletonBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public SkeletonBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // skeleton_value from slot 4 is passed after the root from slot 0, because that is where
        // the parent takes it. The four AnimatedSkeletonViews share a type, so a swapped index
        // still compiles.
        super(bindingComponent, root, 0
            , (AnimatedSkeletonView) bindings[1]
            , (AnimatedSkeletonView) bindings[2]
            , (AnimatedSkeletonView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AnimatedSkeletonView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set.
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting one bit makes hasPendingBindings() report work until the next executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
}
