/*
 * Binds a load-state view that stacks an included error item and an included amount skeleton in a
 * linear layout. The constructor passes both includes to the parent as two observed child fields
 * and links them to this binding. Pending checks, invalidation and execution all fan out to both
 * children. The only value this binding sets itself is the error text, read from a string resource
 * on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.ErrorItemBinding;
import com.priletia.shared.ui.R;

public class ErrorSkeletonBinding extends AccountOperationLoadStateBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are located by id: the root is found by tag and the other two slots are includes.
     */
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        // Three slots: 0 is the root layout, 1 the error item and 2 the skeleton.
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"error_item", "skeleton_generic_product_amount"}, new int[]{1, 2}, new int[]{ R.layout.error_item, com.priletia.app.R.layout.skeleton_generic_product_amount});
    }


    public ErrorSkeletonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ErrorSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed child fields, with the error item as local field 0 and
        // the skeleton as local field 1.
        super(bindingComponent, root, 2, (ErrorItemBinding) bindings[1], (SkeletonBinding3) bindings[2]);
        dirtyFlags = -1L;
        setContainedBinding(headerView);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(loadStateView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then each child outside it; any one pending
        // returns true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (loadStateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only one executeBindings checks, so only a full refresh writes the
            // error text; bits 0x1 and 0x2 come from the children.
            dirtyFlags = 4;
        }
        // The children are invalidated too, so they refresh in the same pass.
        headerView.invalidateAll();
        loadStateView.invalidateAll();
        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the child, matching the order the includes were given to the
        // parent constructor.
        switch (localFieldId) {
            case 0:
                return onChangeErrorItem((ErrorItemBinding) object, fieldId);
            case 1:
                return onChangeSkeletonAmount((SkeletonBinding3) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorItem(ErrorItemBinding ErrorItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 of the error item counts; its bit 0x1 makes
                    // hasPendingBindings true but writes no text.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSkeletonAmount(SkeletonBinding3 SkeletonAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after the constructor the flags are 4, so the error text is set once, while a
        // later child change raises only 0x1 or 0x2 and skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerView.setErrorText(getRoot().getResources().getString(com.priletia.core.resources.R.string.accounts_operations_error));
        }
        // Both children are executed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(loadStateView);
    }
}
