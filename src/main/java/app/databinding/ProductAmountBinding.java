/*
 * Combines two included bindings, an error item and a skeleton layout, inside a LinearLayout root
 * and drives them as children. invalidateAll sets bit 0x4 and invalidates both children; the next
 * pass sets the error text from a string resource and then runs both children's pending bindings.
 * Changes reported by either child set bit 0x1 or 0x2, which mark a pass as pending without
 * rewriting the error text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.ErrorItemBinding;

import com.priletia.shared.ui.R;

public class ProductAmountBinding extends TransactionHistoryLoadStateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Three slots: the root at 0 and the two includes at 1 and 2, matching the count given to
        // mapBindings; both includes sit inside the view at slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[]{"error_item", "skeleton_generic_product_amount"},
                new int[]{1, 2},
                new int[]{R.layout.error_item, com.priletia.app.R.layout.skeleton_generic_product_amount});
        // No lookup by id is needed, since every slot comes from the root or an include.
        SPARSE_VIEW_IDS = null;
    }

    @NonNull
    public final LinearLayout root;
    public long mDirtyFlags = -1L;

    public ProductAmountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,INCLUDES, SPARSE_VIEW_IDS));
    }
    public ProductAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 lets the two included bindings be observed as local fields 0 and 1,
        // which onFieldChange maps back to their types.
        super(bindingComponent, root, 2
                , (ErrorItemBinding) bindings[1]
                , (SkeletonBinding3) bindings[2]
        );
        // Registering each include as contained makes its rebind requests go through this binding.
        setContainedBinding(loadStateProgress);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setContainedBinding(loadStateRetry);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the error text is written on the first pass and after
        // each full invalidation, not on child changes.
        if ((dirtyFlags & 0x4) != 0) {
                    loadStateProgress.setErrorText(this.getRoot().getResources().getString(com.priletia.core.resources.R.string.accounts_operations_error));
        }
        // Children run after the parent's own writes, so the error text set just above is applied
        // in the same pass.
        executeBindingsOn(loadStateProgress);
        executeBindingsOn(loadStateRetry);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with bindings still to run counts as pending even when this binding's own flags
        // are 0.
        if (loadStateProgress.hasPendingBindings()) {
            return true;
        }
        if (loadStateRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4;
        }
        // Invalidating the children too makes the next pass redo their bindings as well as this
        // one's.
        loadStateProgress.invalidateAll();
        loadStateRetry.invalidateAll();
        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorState((ErrorItemBinding) object, fieldId);
            case 1 :
                return onChangeAmountState((SkeletonBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorState(ErrorItemBinding ErrorState, int fieldId) {
        // Only field id 0 from the child marks this binding dirty and reports the change as
        // handled; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountState(SkeletonBinding3 AmountState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
