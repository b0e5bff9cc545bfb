/*
 * Maps a skeleton loading layout of four animated lines under a constraint layout root and binds
 * no data. The array constructor hands the root and the four lines to the parent, clears the
 * root's tag and schedules a pass. That pass only resets the dirty mask.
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

public class SkeletonLinesBinding extends SkeletonLoadingBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_line_1, 1);
        sViewsWithIds.put(R.id.skeleton_line_2, 2);
        sViewsWithIds.put(R.id.skeleton_line_1_right, 3);
        sViewsWithIds.put(R.id.skeleton_line_2_right, 4);
    }

    public long mDirtyFlags = -1;

    public SkeletonLinesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    public SkeletonLinesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The lines are passed as slots 1, 3, 2, 4 in the parent's parameter order: first line,
        // its right part, second line, its right part.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AnimatedSkeletonView) bindings[1], (AnimatedSkeletonView) bindings[3], (AnimatedSkeletonView) bindings[2], (AnimatedSkeletonView) bindings[4]);
        this.skeletonRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // There are no variables, so every id returns false.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the mask just ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
