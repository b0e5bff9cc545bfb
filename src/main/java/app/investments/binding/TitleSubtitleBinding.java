package app.investments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import runtime.BR;

public class TitleSubtitleBinding extends TitleSubtitleBindingBase {
    @Nullable
    public static final G1.n_2.i_2 sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TitleSubtitleBinding(G1.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, C(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleSubtitleBinding(G1.e_2 bindingComponent, View root, Object[] bindings) {
        // The subtitle comes from slot 2 and the title from slot 1, in the order the super
        // constructor takes them.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        N(root);
        z();
    }

    @Override
    public boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.subTitle = SubTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        d(BR.subTitle);
        super.I();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        d(BR.title);
        super.I();
    }

    @Override
    public void m() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subTitle = this.subTitle;
        String title = this.title;
        // 0x5 is the subTitle bit plus invalidate-all (0x4). Unlike the header binding, the
        // subtitle's visibility is never changed here.
        if ((dirtyFlags & 0x5L) != 0) {
            H1.d_2.d(this.subTitleView, subTitle);
        }
        // 0x6 is the title bit plus invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {
            H1.d_2.d(this.titleView, title);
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
        flag 0 (0x1L): subTitle
        flag 1 (0x2L): title
    flag mapping end*/
}
