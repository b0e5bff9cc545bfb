/*
 * Concrete binding for the lazy loader that only locates its root and progress bar. It has no
 * data, so executeBindings just clears the dirty flag, and the flag only serves to answer
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LazyLoaderBindingImpl extends LazyLoaderBinding {
    
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.priletia.app.AppResources.id.lazy_loader_circular, 1);
    }

    // bit 0 (0x1L): rebind everything
    public long mDirtyFlags = -1;

    public LazyLoaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is the progress bar, found by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LazyLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[1]
        );
        // rootLayout here is the parent's field, filled from slot 0 by the super call above; its
        // mapping tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a bind pass only clears the flag; the return inside the lock
        // ends the method.
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        } 
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. After this, hasPendingBindings reports true until the queued
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
