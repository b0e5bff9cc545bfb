/*
 * Concrete binding for the debtor list layout. It maps the layout's views into slots, hands the
 * list and the spinner to the base class, and keeps the root ConstraintLayout itself. The layout
 * binds no variables, so the dirty flag only marks that one pass is due, and executeBindings just
 * clears it.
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

public class DebtorListBindingImpl extends DebtorListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and the spinner and list ids take slots 1 and 2, which the array
        // constructor reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.spinner, 1);
        sViewsWithIds.put(AppResources.id.debtor_list, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public DebtorListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a three-slot array: the root plus one
        // slot per id in the table.
        this(bindingComponent, root, mapBindings( bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DebtorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.priletia.app.ui.view.Spinner) bindings[1] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then storing this binding as the root tag lets the binding
        // be found from its root view later.
        this.rootLayout.setTag( null );
        setRootTag( root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
