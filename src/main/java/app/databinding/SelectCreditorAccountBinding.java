package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.R;

/**
 * Three slots: 0 is the root, 1 the creditor account text and 2 the arrow image.
 */
public class SelectCreditorAccountBinding extends IconTextBinding {

    @Nullable
    public static final G1.n_2.i_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_creditor_account, 1);
        sViewsWithIds.put(R.id.iv_arrow_right_creditor, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SelectCreditorAccountBinding(@Nullable G1.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, G1.n_2.C(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SelectCreditorAccountBinding(G1.e_2 bindingComponent, View root, Object[] bindings) {
        // The image from slot 2 comes first because the superclass takes it first. Swapping the
        // two casts would throw ClassCastException, since the types differ.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.N(root);
        // z() overwrites the all-ones initial value with 0x1.
        this.z();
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
    public boolean E(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void m() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
