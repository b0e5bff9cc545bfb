package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletia.app.R;

/**
 * Binding with no observed fields: E always returns false and m() only clears the flags.
 */
public class ExpandableItemBindingImpl extends ExpandableItemBinding {

    @Nullable
    public static final G1.n_2.i_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_triangle, 1);
        sViewsWithIds.put(R.id.ll_additional, 2);
    }
    /**
     * Replaced by 0x1 when the constructor calls z().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExpandableItemBindingImpl(@Nullable G1.e_2 bindingComponent, @NonNull View root) {
        // 3 is one more than the highest bindings index used, which is 2.
        this(bindingComponent, root, G1.n_2.C(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ExpandableItemBindingImpl(G1.e_2 bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no localFieldId ever reaches a handler.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        N(root);
        z();
    }

    @Override
    public void z() {
        synchronized(this) {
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

    @Override
    public boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void m() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the pending bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
