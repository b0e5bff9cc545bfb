/*
 * Maps a loading placeholder layout. Two AnimatedSkeletonView children are found by id, and the
 * ConstraintLayout root becomes the container field of SkeletonBindingBase. The layout declares no
 * variables, so each pass only resets the dirty bits, and nothing here starts or stops the
 * skeleton views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.R;
import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public class SkeletonLayoutBindingImpl extends SkeletonBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two skeletons take slots 1 and 2, and the root is slot 0.
        sViewsWithIds.put(R.id.skeleton_1, 1);
        sViewsWithIds.put(R.id.skeleton_2, 2);
    }

    public SkeletonLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two skeletons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SkeletonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnimatedSkeletonView) bindings[1]
            , (AnimatedSkeletonView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only marks a pending pass for hasPendingBindings.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a flag, so the pass is only this reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
