/*
 * Concrete binding for the developer account item. It binds no variables and tracks pending work
 * with a single dirty flag. The View constructor maps the root into a one-slot array with no
 * includes and no id-mapped views. The array constructor then tags the root and calls
 * invalidateAll() to schedule a first rebind. executeBindings() only clears the flag, and
 * setVariable() and onFieldChange() return false for every input.
 */
package app.binding.developer;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.calrinor.mobi.emerald.widgets.title.EmeraldTitleLargerImage;

public class DeveloperAccountItemBindingImpl extends DeveloperAccountItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Non-zero while bindings are pending.
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DeveloperAccountItemBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, DeveloperAccountItemBindingImpl.sIncludes, DeveloperAccountItemBindingImpl.sViewsWithIds));
    }

    public DeveloperAccountItemBindingImpl(final DataBindingComponent bindingComponent, final View contentViewTag, final Object[] array) {
        // Slot 0 is cast to EmeraldTitleLargerImage, so any other view type in that slot fails
        // with ClassCastException.
        super(bindingComponent, contentViewTag, 0, (EmeraldTitleLargerImage)array[0]);
        // Starts with every bit set until invalidateAll() replaces it with the single pending flag.
        this.mDirtyFlags = -1L;
        // This removes the binding tag the inflated view carried, so it is not read as a binding
        // marker again.
        this.titleImage.setTag(null);
        this.setRootTag(contentViewTag);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes happen under the binding's own lock, so hasPendingBindings() on another
        // thread sees a consistent value.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind() schedules executeBindings() for later instead of binding at once.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // The layout declares no variables, so every id is refused.
    return false;
  }


    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
