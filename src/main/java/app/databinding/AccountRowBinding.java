package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.textview.MoneyView;

/**
 * Concrete account row: a name view and an amount view under the root, with no bound variables.
 */
public class AccountRowBinding extends AccountOperationsRowBinding {

    @Nullable
    public static final G1.n_2.i_2 includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // Slots 1 and 2 are mapped here. Slot 0 is the root, so there are 3 slots.
        viewsWithIds.put(AppResources.id.account_name, 1);
        viewsWithIds.put(AppResources.id.account_amt, 2);
    }

    public AccountRowBinding(@Nullable G1.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, G1.n_2.C(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public AccountRowBinding(G1.e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the amount) is passed before slot 1 (the name) to match the superclass order.
        super(bindingComponent, root, 0
              , (MoneyView) bindings[2]
              , (AppCompatTextView) bindings[1]
              , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        N(root);
        z();
    }

    @Override
    public boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void m() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void z() {
        synchronized(this) {
            // Only a non-zero value matters here: m() resets the flags to 0 and x() tests for
            // non-zero.
            mDirtyFlags = 0x1L;
        }
        I();
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
}
