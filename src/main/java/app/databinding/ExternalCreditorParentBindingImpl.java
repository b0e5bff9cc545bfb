/*
 * Concrete binding for the creditor parent row, with no layout variables. The constructor resolves
 * views from the root through mapBindings into a three-slot array. Slot 0 holds the root, and
 * slots 1 and 2 come from the id table; all three are handed to the abstract parent. The dirty
 * flags only record whether the first binding pass has run, because executeBindings has nothing to
 * bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;

public class ExternalCreditorParentBindingImpl extends ExternalCreditorParentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Nonzero from the start, so hasPendingBindings is already true before the constructor's
     * invalidateAll sets the flag to 1.
     */
    public long dirtyFlags = -1L;

    static {
        includes = null;
        // Maps view ids to array slots for mapBindings; slot 0 is reserved for the root and gets
        // no entry.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(AppResources.id.external_alphabet_group, 1);
        viewsWithIds.put(AppResources.id.external_child_list, 2);
    }

    public ExternalCreditorParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ExternalCreditorParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] objects) {
        // Slot 1 becomes the letter-group header, slot 2 the child list and slot 0 the root
        // layout.
        super(bindingComponent, root, 0, (AppCompatTextView) objects[1],
            (RecyclerView) objects[2], (ConstraintLayout) objects[0]);

        // The tag is cleared before setRootTag stores this binding on the root, which is the same
        // view; swapping the two calls would erase the stored binding.
        this.rootView.setTag(null);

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
        synchronized (this) {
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
            // 1 is the only flag used. hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
