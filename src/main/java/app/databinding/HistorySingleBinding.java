/*
 * Binds a single-payment history screen with two included layouts: a no-data state, emptyState,
 * and an error header, header. Both are registered as contained bindings and observed as local
 * fields 0 and 1, so a change in either sets a dirty bit here. A full invalidation pushes a fixed
 * error message and no-data icon into the includes, and every executeBindings pass then runs both
 * child bindings. The class declares no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.CommonNodataItemBinding;
import app.text.ErrorItemBinding;
import com.priletia.app.ui.view.Spinner;
import com.priletia.core.resources.ResourceIds;
import com.priletia.shared.ui.UiResources;

public class HistorySingleBinding extends TransactionHistorySinglePaymentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots: 0 is the content layout, 1 the no-data include, 2 the error
        // include, 3 the swipe refresh layout, 4 the list, 5 the spinner and 6 the payment button.
        // Both includes sit directly in the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_nodata_item", "error_item"},
                new int[]{1, 2}, new int[]{UiResources.layout.common_nodata_item, UiResources.layout.error_item});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priletia.app.AppResources.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(com.priletia.app.AppResources.id.history_single_list, 4);
        sViewsWithIds.put(com.priletia.app.AppResources.id.history_single_spinner, 5);
        sViewsWithIds.put(com.priletia.app.AppResources.id.history_single_make_payment_btn, 6);
    }

    public HistorySingleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public HistorySingleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: field 0 is the no-data include and field 1 the error
        // include, matching onFieldChange.
        super(bindingComponent, root, 2
                , (ErrorItemBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (Button) bindings[6]
                , (Spinner) bindings[5]
                , (CommonNodataItemBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        // The contained bindings are registered before invalidateAll, which cascades into them.
        setContainedBinding(this.header);
        setContainedBinding(this.emptyState);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables are declared, so every id is rejected.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A cast mismatch here would throw, so local field ids must stay paired with the
                // include types shown.
                return onChangeStatusModel((CommonNodataItemBinding) object, fieldId);
            case 1:
                return onChangeViewModel((ErrorItemBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(ErrorItemBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 marks the error include and bit 0x1 the no-data include. Neither
                    // triggers the fixed text and icon, which need bit 0x4.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStatusModel(CommonNodataItemBinding StatusModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only fieldId 0 sets the bit; any other field id reports the change as
                    // unhandled.
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only after invalidateAll, so the error text and icon are read from resources
        // once per full invalidation, not on each child change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.header.setErrorText(getRoot().getResources().getString(ResourceIds.string.server_error_msg));
            this.emptyState.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), ResourceIds.drawable.ic_no_data));
        }
        // The children run on every pass, the no-data include first and then the error header.
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own bits
        // are clear.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All bits are replaced with 0x4 before both children are invalidated and a rebind is
            // requested.
            mDirtyFlags = 0x4L;
        }
        emptyState.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
