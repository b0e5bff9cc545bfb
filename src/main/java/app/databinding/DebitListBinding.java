/*
 * Binds a debit list layout: a constraint root holding a full-page spinner and a RecyclerView.
 * VIEW_ID_MAP sends the spinner to slot 1 and the list to slot 2 of a three-slot array, with slot
 * 0 being the root. The constructor passes them to the base class, list first. No variables or
 * observed fields exist, so setVariable and onFieldChange return false for every input and
 * mDirtyFlags holds only the invalidation bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;

public class DebitListBinding extends PaymentDebtorAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(AppResources.id.spinner, 1);
        VIEW_ID_MAP.put(AppResources.id.debit_list, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;


    public DebitListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    public DebitListBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // The base takes the list from slot 2 before the spinner from slot 1.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (FullPageSpinner) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has placed it in slot 0.
        rootLayout.setTag(null);

        setRootTag(root);
        // Runs after the views are assigned, setting the 0x1 bit and requesting the first rebind.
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
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }
}
