/*
 * Binds three variables to a status screen. The icon drawable goes into the animation view, and
 * the title and subtitle go into two text views whose visibility follows whether the text is
 * non-null. Each setter records its own dirty bit, notifies property-change listeners with its id
 * and requests a rebind. executeBindings then applies only the views whose bits are set.
 * setVariable routes ids 45, 108 and 114 to those setters and returns false for any other id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

import ui.views.ViewVisibilityKt;

public class AnimatedStatusBindingImpl extends AnimatedStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public AnimatedStatusBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AnimatedStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes titleView and slot 2 becomes subtitleView, so the array order differs
        // from the parameter order.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.animationView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and each mask below (0x9, 0xa, 0xc) includes it,
                // so a full invalidation refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            // When the id matches but the value has another type, this cast throws
            // ClassCastException.
            setIconDrawable((Drawable) variable);
        } else if (108 == variableId) {
            setTitle((String) variable);
        } else if (114 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconDrawable(Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            // Only mask 0xa tests bit 0x2, so the next pass reapplies just the animation view's
            // drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        String title = mTitle;
        Drawable iconDrawable = mIconDrawable;
        String subtitle = mSubtitle;
        boolean titleNotNull = false;
        boolean subtitleNotNull = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // Computed only when the title bit or invalidate-all bit is set. An empty title ""
            // still gives true; only null gives false.
            titleNotNull = (title) != (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            subtitleNotNull = (subtitle) != (null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.animationView, iconDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, title);
                // Text and visibility share mask 0x9, so they always change in the same pass, with
                // the text applied first.
                ViewVisibilityKt.setVisible(this.titleView, titleNotNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.subtitleView, subtitle);
                ViewVisibilityKt.setVisible(this.subtitleView, subtitleNotNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): iconDrawable
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
