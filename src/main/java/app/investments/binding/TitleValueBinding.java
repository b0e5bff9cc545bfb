package app.investments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the title and value strings to their text views.
 */
public class TitleValueBinding extends TitleValueBindingBase {

    public static final G1.n_2.i_2 includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long mDirtyFlags = -1L;

    public TitleValueBinding(G1.e_2 bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: 0 container, 1 title, 2 value.
        this(bindingComponent, root, G1.n_2.C(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public TitleValueBinding(G1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        N(root);
        z();
    }

    /**
     * Always false, because no observable fields are bound.
     */
    @Override
    public boolean E(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        d(investments.BR.title);
        super.I();
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        d(investments.BR.value);
        super.I();
    }

    @Override
    public void m() {
        // The flags are taken and cleared under the lock, so a set arriving during this pass is
        // applied on the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String value = this.value;

        // 0x5 is 0x1 (title) or 0x4 (full rebind).
        if ((dirtyFlags & 0x5L) != 0) {

            H1.d_2.d(this.titleView, title);
        }
        // 0x6 is 0x2 (value) or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            H1.d_2.d(this.valueView, value);
        }
    }

    @Override
    public boolean x() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        // Only the rebind bit is set, so both views are written on the next pass.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        I();
    }

    // dirty flags: 0x1 title, 0x2 value, 0x4 rebind everything

}
