/*
 * Maps the date change dialog's views into binding slots and hands them to the abstract base,
 * keeping a one-bit dirty state with no variables. Views with ids are found through viewIndexes,
 * and the root LinearLayout in slot 0 is found by its tag. Construction ends in invalidateAll(),
 * which marks the binding dirty and requests a rebind; executeBindings() only clears the flag.
 */
package app.investments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrinor.mobi.emerald.widgets.button.EmeraldTextInputButton;
import com.google.android.material.button.MaterialButton;
import com.priletia.shared.investments.R;

public class DateChangeDialogBindingImpl extends DateChangeDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each id to a slot: title 1, start date 2, end date 3, apply button 4. Slot 0 has no
     * entry.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.change_date_title, 1);
        viewIndexes.put(R.id.start_date, 2);
        viewIndexes.put(R.id.end_date, 3);
        viewIndexes.put(R.id.change_date_apply, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    // variables
    public long dirtyFlags = -1;

    public DateChangeDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root plus four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexes));
    }

    public DateChangeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base's parameter order; for example, R.id.end_date maps
        // to 3, so bindings[3] becomes endDate.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (TextView) bindings[1]
            , (EmeraldTextInputButton) bindings[3]
            , (EmeraldTextInputButton) bindings[2]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root is located by tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Lock matches the writers in executeBindings() and invalidateAll().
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
    // No layout variables exist, so every id is rejected.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
