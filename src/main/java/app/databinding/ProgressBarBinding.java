/*
 * Binds a layout whose root is itself the ProgressBar: VIEW_ID_MAP and INCLUDES are null, so
 * mapBindings fills a one-slot array with just the root. Nothing is bound, so mDirtyFlags only
 * tracks the single invalidation bit set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBarBinding extends ProgressBarBaseBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = null;

    public long mDirtyFlags = -1L;

    public ProgressBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_ID_MAP));
    }

    public ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {

        // Slot 0 is the root, and it is passed to the base as the progress bar.
        super(bindingComponent, root, 0, (ProgressBar) bindings[0]);

        // Clears the tag of the progress bar, which is also the root, after mapping.
        progressBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            // 0x1 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }
}
