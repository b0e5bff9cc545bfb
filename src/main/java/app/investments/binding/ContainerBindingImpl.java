/*
 * Binds a layout whose only mapped view is a root LinearLayout, with no variables or observed
 * fields. The constructor maps the view, clears its tag and calls invalidateAll(), which sets one
 * dirty bit and requests a rebind. executeBindings() clears the bit, and hasPendingBindings()
 * reports whether it is still set.
 */
package app.investments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBindingImpl extends ContainerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null, so the single slot is found by its tag rather than by id.
     */
    public static final SparseIntArray viewIndexes = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    // variables
    public long dirtyFlags = -1;

    public ContainerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexes));
    }

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so binding only clears the dirty bit.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit. requestRebind() is called after the lock is released.
            dirtyFlags = 1;
        }
        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables exist, so every id is rejected.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
