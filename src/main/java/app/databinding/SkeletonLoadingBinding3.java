/*
 * Concrete binding for a layout of three EmeraldSkeletonView views under a root ConstraintLayout,
 * all handed to the EmeraldSkeletonBinding base. It has no variables, includes or observed fields.
 * invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings only clears the flags, so binding never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.R;
import com.priletia.shared.ui.widget.EmeraldSkeletonView;

public class SkeletonLoadingBinding3 extends EmeraldSkeletonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three ids take slots 1 to 3 in order and slot 0 is the root, which gives the count
        // of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.skeleton_1, 1);
        sViewsWithIds.put(R.id.skeleton_2, 2);
        sViewsWithIds.put(R.id.skeleton_3, 3);
    }

    public SkeletonLoadingBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SkeletonLoadingBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (EmeraldSkeletonView) bindings[1]
            , (EmeraldSkeletonView) bindings[2]
            , (EmeraldSkeletonView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // The root is passed to the base constructor in last position and reached there as
        // rootLayout, not held in a field of this class. Its tag is cleared before setRootTag
        // records this binding on root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // invalidateAll() overwrites the all-ones initial value with 0x1.
        this.invalidateAll();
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
            // Returns true from construction until the first executeBindings, because the
            // constructor calls invalidateAll.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
