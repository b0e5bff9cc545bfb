/*
 * A data-binding class for a layout without variables. The constructor maps four views, passes
 * them to the superclass in its parameter order, clears the root's tag, registers itself on the
 * root and queues one rebind. executeBindings only clears the flag, so the title, IBAN and amount
 * views keep whatever callers set on them.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TransactionHistoryItemBinding;
import com.priletia.app.ui.view.textview.IBanView;

/**
 * Binding of transaction_history_list_item. It has no variables: slot 0 is the root, the title,
 * IBAN and amount views are tagged binding_1 to binding_3, and callers fill them directly.
 */
public class TransactionHistoryListItemBinding extends TransactionHistoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so a rebind is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public TransactionHistoryListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, and 1 to 3 are the tagged child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TransactionHistoryListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: slot 1 (title), slot 2 (IBanView), slot 0 (root ConstraintLayout), slot 3
        // (amount).
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (IBanView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
        );
        // Only the root's tag is cleared; the three children keep theirs after construction.
        this.rootLayout.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, so the queued rebind sees all fields assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means the rebind queued by invalidateAll has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never reported.
        return false;
    }
}
