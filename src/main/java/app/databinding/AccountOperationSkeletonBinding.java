/*
 * Binds a layout whose root ConstraintLayout holds two included copies of
 * account_operation_skeleton_item, each driven by its own nested SkeletonLayoutBinding3. The
 * static tables tell mapBindings where the includes sit. The constructor hands the mapped children
 * to the superclass and registers them. The dirty-flag methods then pass invalidation, pending
 * checks and execution on to both children. No variables are bound, so all binding work happens
 * inside the nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public class AccountOperationSkeletonBinding
extends SkeletonLayoutBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, and slots 1 and 2 are the two includes. The
        // first argument of setIncludes is 0 because both includes are children of the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] includeLayouts = new String[2];
        includeLayouts[0] = "account_operation_skeleton_item";
        includeLayouts[1] = "account_operation_skeleton_item";
        int[] includeIds = new int[2];
        includeIds[0] = 1;
        includeIds[1] = 2;
        int[] layoutIds = new int[2];
        layoutIds[0] = AppResources.layout.account_operation_skeleton_item;
        layoutIds[1] = AppResources.layout.account_operation_skeleton_item;
        sIncludes.setIncludes(0, includeLayouts, includeIds, layoutIds);
        // Null means no view is looked up by id; all three slots come from the root and the
        // include table.
        sViewsWithIds = null;
    }

    public AccountOperationSkeletonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AccountOperationSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one per nested binding, matching
        // localFieldId cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (SkeletonLayoutBinding3) bindings[1]
            , (SkeletonLayoutBinding3) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Marks each child as contained, so it rebinds through this binding's executeBindings
        // rather than on its own schedule.
        setContainedBinding(this.skeletonFirst);
        setContainedBinding(this.skeletonSecond);
        // The tag served only to locate the root during mapping, so it is reset to null once the
        // slots are resolved.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Bit 0: first skeleton changed, bit 1: second skeleton changed, bit 2: full rebind.
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only the full-rebind bit. The children keep their own
        // pending state, so each one is invalidated in turn.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        this.skeletonFirst.invalidateAll();
        this.skeletonSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked under the lock, while the children are checked
            // outside it, so true can come from either level.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.skeletonFirst.hasPendingBindings()) {
            return true;
        }
        if (this.skeletonSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId returns false, because only the two registered children are
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstSkeleton((SkeletonLayoutBinding3) object, fieldId);
            case 1 :
                return onChangeSecondSkeleton((SkeletonLayoutBinding3) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstSkeleton(SkeletonLayoutBinding3 FirstSkeleton, int fieldId) {
        // Only field id 0 sets bit 0. Other ids from the first skeleton return false and leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondSkeleton(SkeletonLayoutBinding3 SecondSkeleton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.skeletonFirst);
        executeBindingsOn(this.skeletonSecond);
    }
}
