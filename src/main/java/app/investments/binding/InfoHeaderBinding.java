package app.investments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import runtime.BR;
import ui.views.ViewVisibilityKt;

public class InfoHeaderBinding extends InfoHeaderBindingBase {
    @Nullable
    public static final G1.n_2.i_2 sIncludes = null;

    /**
     * With no includes and no views found by id, three slots cover this layout: root, text and
     * icon.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public InfoHeaderBinding(G1.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, C(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public InfoHeaderBinding(G1.e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the icon and slot 1 is the text. It has zero local fields, so E always returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.iconView.setTag(null);
        this.headerTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        N(root);
        z();
    }

    @Override
    public boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInfoIcon(boolean InfoIcon) {
        this.infoIcon = InfoIcon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        d(BR.infoIcon);
        super.I();
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.headerText = HeaderText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        d(BR.headerText);
        super.I();
    }

    @Override
    public void m() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoIcon = this.infoIcon;
        String headerText = this.headerText;
        // 0x5 is the infoIcon bit plus invalidate-all (0x4). After z(), the icon takes the field's
        // current value, which is false unless it was set.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewVisibilityKt.setVisible(this.iconView, infoIcon);
        }
        // 0x6 is the headerText bit plus invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {
            H1.d_2.d(this.headerTextView, headerText);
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
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        I();
    }
    /* flag mapping
        flag 0 (0x1L): infoIcon
        flag 1 (0x2L): headerText
    flag mapping end*/
}
