/*
 * Keeps three included skeleton layouts inside a ConstraintLayout root in step; the layout has no
 * variables of its own. The first constructor maps the root into four slots, and the second casts
 * slots 1 to 3 to child bindings and ends with invalidateAll. executeBindings clears mDirtyFlags
 * and then runs each child's pending bindings in order. onFieldChange sends a change from child 0,
 * 1 or 2 to a handler that sets that child's dirty bit, and hasPendingBindings reports that bit
 * along with each child's own pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;

public class AccountOverviewGroupSkeletonBinding extends GroupSkeletonBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: index 0 is the root layout, and indexes 1 to 3 each hold an include of the
    // account_overview_group_skeleton resource.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"account_overview_group_skeleton", "account_overview_group_skeleton", "account_overview_group_skeleton"}, new int[] {1, 2, 3}, new int[] {AppResources.layout.account_overview_group_skeleton, AppResources.layout.account_overview_group_skeleton, AppResources.layout.account_overview_group_skeleton});
    sViewsWithIds = null;
  }

  // One bit per included skeleton (1, 2, 4) and 8 for a full invalidation
  public long mDirtyFlags = -1L;

  public AccountOverviewGroupSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AccountOverviewGroupSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 3 matches the three children that onFieldChange handles as ids 0, 1
    // and 2, and the casts depend on the slot order set in sIncludes.
    super(bindingComponent, root, 3
        , (SkeletonBaseBinding) bindings[1]
        , (SkeletonBaseBinding) bindings[2]
        , (SkeletonBaseBinding) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    setContainedBinding(this.firstSkeleton);
    setContainedBinding(this.secondSkeleton);
    setContainedBinding(this.thirdSkeleton);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Without this first invalidation no binding would run until a child reported a change.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, so a change raised while they execute sets
        // its bit again instead of being lost.
        this.mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstSkeleton);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondSkeleton);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.thirdSkeleton);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.firstSkeleton.hasPendingBindings()) {
        return true;
    }
    if (this.secondSkeleton.hasPendingBindings()) {
        return true;
    }
    if (this.thirdSkeleton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, which drops any per-child bits.
        mDirtyFlags = 8L;
    }
    this.firstSkeleton.invalidateAll();
    this.secondSkeleton.invalidateAll();
    this.thirdSkeleton.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables are declared, so every id is rejected.
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemOne((SkeletonBaseBinding) object, fieldId);
      case 1 :
        return onChangeItemTwo((SkeletonBaseBinding) object, fieldId);
      case 2 :
        return onChangeItemThree((SkeletonBaseBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeItemTwo(SkeletonBaseBinding ItemTwo, int fieldId) {
    // Only field id 0 counts: from flags 0, a field id 0 change in child 1 leaves flags at 2 and
    // returns true, while any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItemThree(SkeletonBaseBinding ItemThree, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItemOne(SkeletonBaseBinding ItemOne, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
