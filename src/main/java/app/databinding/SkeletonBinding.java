/*
 * Maps a placeholder layout of six AnimatedSkeletonView views, a divider and a ConstraintLayout
 * root to the fields of SkeletonPlaceholderBinding. It binds no values: invalidateAll sets bit 1
 * and executeBindings only clears the flags, so a pass has no visible effect on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.R;
import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public class SkeletonBinding extends SkeletonPlaceholderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.view_grey_divider, 1);
        SPARSE_VIEW_IDS.put(R.id.skeleton_1, 2);
        SPARSE_VIEW_IDS.put(R.id.skeleton_2, 3);
        SPARSE_VIEW_IDS.put(R.id.skeleton_3, 4);
        SPARSE_VIEW_IDS.put(R.id.skeleton_4, 5);
        SPARSE_VIEW_IDS.put(R.id.skeleton_5, 6);
        // With the root at slot 0, ids at slots 1 to 7 fill the eight slots passed to mapBindings.
        SPARSE_VIEW_IDS.put(R.id.skeleton_6, 7);
    }

    public long mDirtyFlags = -1L;

    public SkeletonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,INCLUDES, SPARSE_VIEW_IDS));
    }
    public SkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the six skeletons (slots 2 to 7) come first,
        // then the root from slot 0 and the divider from slot 1.
        super(bindingComponent, root, 0,
                (AnimatedSkeletonView) bindings[2]
                , (AnimatedSkeletonView) bindings[3]
                , (AnimatedSkeletonView) bindings[4]
                , (AnimatedSkeletonView) bindings[5]
                , (AnimatedSkeletonView) bindings[6]
                , (AnimatedSkeletonView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[1]
        );
        this.root.setTag(null);
        // Tags the root with this binding so it can be found again from that view.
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is never tested; it only keeps hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    /**
     * The local field count is 0, so no observed field can report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

}
