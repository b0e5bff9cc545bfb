/*
 * A data-binding class for a layout with no variables. The constructor takes the single mapped
 * view, clears its tag, registers itself on the root and queues a first rebind through
 * invalidateAll. executeBindings then only resets mDirtyFlags, so hasPendingBindings reports true
 * from construction until that rebind has run.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_dummy_login_entry (the dummy login entry screen): it declares no variables and binds only the root, slot 0.
 */
public class DummyLoginEntryBinding extends ViewDataBinding {

    /**
     * Both lookup tables are null, so mapBindings sees no included layouts and no extra views
     * found by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final View mboundView0;

    /**
     * -1 sets every bit, so the object counts as pending even before invalidateAll narrows the
     * flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DummyLoginEntryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes mapBindings return a one-slot array, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public DummyLoginEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // Clears the layout tag that mapBindings matched on, which frees the view's tag for other
        // uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Runs last, after mboundView0 is assigned, so the queued rebind sees a fully built
        // object.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock and only after the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call reports that nothing was set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
