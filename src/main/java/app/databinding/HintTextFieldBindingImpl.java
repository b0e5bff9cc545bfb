/*
 * Concrete binding that copies the hint variable onto the edit text. With no id table, mapBindings
 * finds both views in a two-slot array by their binding tags. setHint stores the value, marks bit
 * 1, notifies property listeners and requests a rebind. executeBindings later snapshots and clears
 * the flags, then pushes the hint only when the hint bit or the initial-pass bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class HintTextFieldBindingImpl extends HintTextFieldBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public HintTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public HintTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] objects) {
        // Slot 1 is the edit text and slot 0 the root input layout.
        super(bindingComponent, root, 0, (TextInputEditText) objects[1],
            (TextInputLayout) objects[0]);

        // Tags are cleared before setRootTag writes this binding into the root's tag.
        this.editText.setTag(null);
        this.textInputLayout.setTag(null);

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
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            // Bit 1 means the hint changed. Bit 2 is the initial-pass bit set in invalidateAll().
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        String paymentEditModel;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setHint racing with this pass sets
            // bit 1 again and gets its own pass instead of being lost.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        paymentEditModel = this.hint;
        // Mask 3 covers bits 1 and 2. Right after construction the flags are 2, so 2 & 3 = 2 and
        // the current hint, possibly null, is applied. After setHint alone the flags are 1 and the
        // new hint is applied.
        if ((localDirtyFlags & 3L) != 0) {
            this.editText.setHint(paymentEditModel);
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
            // 2 is the initial-pass bit that executeBindings() tests together with bit 1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
