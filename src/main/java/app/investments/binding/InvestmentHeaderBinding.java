package app.investments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.investments.ResourceIds;
import runtime.BR;
import ui.views.ViewVisibilityKt;

public class InvestmentHeaderBinding extends InvestmentHeaderBindingBase {
    @Nullable
    public static final G1.n_2.i_2 sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the header image is found by id, and it fills slot 3. Slots 1 and 2 are the text
        // views and slot 0 is the root, four slots in all.
        sViewsWithIds.put(ResourceIds.id.investment_header_image, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public InvestmentHeaderBinding(G1.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, C(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public InvestmentHeaderBinding(G1.e_2 bindingComponent, View root, Object[] bindings) {
        // It has zero local fields, so E always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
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
        // 0x5 is the subTitle bit plus invalidate-all (0x4). The subtitle's visibility follows its
        // text through setVisibleIfNotBlank.
        if ((dirtyFlags & 0x5L) != 0) {
            H1.d_2.d(this.subTitleView, subTitle);
            ViewVisibilityKt.setVisibleIfNotBlank(this.subTitleView, subTitle);
        }
        // 0x6 is the title bit plus invalidate-all. A title change never touches subtitle
        // visibility.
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
