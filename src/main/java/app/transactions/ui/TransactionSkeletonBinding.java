/*
 * Binds a layout with two EmeraldSkeletonView children and a root ConstraintLayout, with no
 * variables and no observed fields. Its dirty state is one bit that invalidateAll sets and
 * executeBindings clears. hasPendingBindings is therefore true from construction until the first
 * executeBindings, and again after any later invalidateAll.
 */
package app.transactions.ui;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public class TransactionSkeletonBinding extends AbstractSkeletonBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // skeleton_1 and skeleton_2 get slots 1 and 2 and the root takes slot 0, which is why
        // mapBindings is given 3 slots.
        sViewsWithIds.put(com.priletia.feature.transactions.ResourceIds.id.skeleton_1, 1);
        sViewsWithIds.put(com.priletia.feature.transactions.ResourceIds.id.skeleton_2, 2);
    }
    public long mDirtyFlags;

    public TransactionSkeletonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TransactionSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.priletia.shared.ui.widget.EmeraldSkeletonView) bindings[1]
                , (com.priletia.shared.ui.widget.EmeraldSkeletonView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Only the root tag is cleared. invalidateAll() then leaves bit 1 as the only pending flag.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No bindable variables, so every id is rejected.
    return false;
  }


    @Override
    public boolean onFieldChange(int p0, Object p1, int p2) {
        // With zero observed fields there is never a field change to handle.
        return false;
    }


    // Nothing is bound here; only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
