/*
 * Concrete binding for the skeleton layout. It maps five slots from the root, passes the three
 * skeleton views, the root and the border view to the base, tags the root and marks itself dirty.
 * No variables or observed fields exist, so executeBindings only resets the dirty flags, and
 * setVariable and onFieldChange always return false.
 */
package app.databinding.postbox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.feature.dalvidor.R;
import com.priletia.shared.ui.widget.EmeraldSkeletonView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SkeletonBindingImpl extends SkeletonBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The skeleton ids go to slots 1 to 3 and the border view to slot 4. Slot 0 is the root, which
     * gives the 5 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.skeleton_1, 1);
        sViewsWithIds.put(R.id.skeleton_2, 2);
        sViewsWithIds.put(R.id.skeleton_3, 3);
        sViewsWithIds.put(R.id.view_grey_border_bottom, 4);
    }

    public long mDirtyFlags = -1L;
    public SkeletonBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmeraldSkeletonView) bindings[1]
            , (EmeraldSkeletonView) bindings[2]
            , (EmeraldSkeletonView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value here makes hasPendingBindings report true until executeBindings
            // sets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
