/*
 * Binds a skeleton placeholder built from two copies of one included item layout and an animated
 * skeleton view inside a constraint root. The static tables tell mapBindings where each view lands
 * in a four-slot array. The second constructor hands those slots to the base class and registers
 * both included bindings as children. mDirtyFlags records a change reported by the first child
 * (0x1), by the second child (0x2), or a full invalidation (0x4). executeBindings clears it and
 * cascades to both children, and hasPendingBindings also asks the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public class AccountOverviewSkeletonBinding extends SkeletonBaseBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Four slots: 0 is the root, 1 and 2 are the two includes, and 3 is the view found through
        // VIEW_ID_MAP.
        INCLUDES = new IncludedLayouts(4);
        // Both includes sit under slot 0 and name the same item layout, so slots 1 and 2 receive
        // two separate bindings of that one layout.
        INCLUDES.setIncludes(
                0,
                new String[] {"account_overview_skeleton_item", "account_overview_skeleton_item"},
                new int[] { 1, 2 },
                new int[]{ AppResources.layout.account_overview_skeleton_item, AppResources.layout.account_overview_skeleton_item}
        );

        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(AppResources.id.skeleton_group_1, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public AccountOverviewSkeletonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    public AccountOverviewSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 2 is the local field count, one per included child, matching the two ids that
        // onFieldChange handles.
        super(
                bindingComponent,
                root,
                2,
                (SkeletonItemBinding) bindings[1],
                (SkeletonItemBinding) bindings[2],
                (AnimatedSkeletonView) bindings[3],
                (ConstraintLayout) bindings[0]);

        setContainedBinding(firstSkeleton);
        setContainedBinding(secondSkeleton);

        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the first child and 1 is the second; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeFirstSkeleton((SkeletonItemBinding) object, fieldId);
            }
            case 1: {
                return onChangeSecondSkeleton((SkeletonItemBinding) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeSecondSkeleton(SkeletonItemBinding SecondSkeleton, int fieldId) {
        // Only field id 0 counts: a field 0 change on the second child sets 0x2 and returns true,
        // and any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstSkeleton(SkeletonItemBinding firstSkeleton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Flags are cleared before the children rebind, so a change flagged while the cascade runs
        // stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(firstSkeleton);
        ViewDataBinding.executeBindingsOn(secondSkeleton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (firstSkeleton.hasPendingBindings()) {
            return true;
        }

        if (secondSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit, kept apart from the child bits 0x1 and 0x2.
            mDirtyFlags = 0b100L;
        }
        firstSkeleton.invalidateAll();
        secondSkeleton.invalidateAll();
        requestRebind();
    }

}
