package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.R;

/**
 * Has no bound variables and only exposes the list, title and container views.
 */
public class GroupedAccountTypeBinding extends PaymentGroupedAccountListBinding {

    public static final G1.n_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The title and list are found by id at slots 1 and 2. Slot 0 is the container, so there
        // are 3 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grouped_account_type_title, 1);
        sViewsWithIds.put(R.id.child_list, 2);
    }

    public long dirtyFlags = -1L;

    public GroupedAccountTypeBinding(G1.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, G1.n_2.C(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public GroupedAccountTypeBinding(G1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        this.containerLayout.setTag(null);
        N(root);
        z();
    }

    @Override
    public void z() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        I();
    }

    @Override
    public boolean x() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void m() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
