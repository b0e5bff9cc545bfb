/*
 * Binds an animated skeleton placeholder that shows a text, a loading animation on that text and
 * on an image, and an extra image whose visibility is bound. Three setters each store a value, set
 * one dirty bit, notify the property and request a rebind. executeBindings snapshots and clears
 * the bits, then pushes only the values whose bit, or the full-invalidation bit 0x8, is set.
 * VIEW_ID_MAP is null, so mapBindings finds all four views through their binding tags, which the
 * constructor then clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonTextView;
import com.priletia.app.ui.view.skeleton.SkeletonImageView;
import com.priletia.app.ui.view.skeleton.TabletSkeletonImageView;

import ui.views.ViewVisibilityKt;

public class SkeletonTextBinding extends AnimatedSkeletonBinding2  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = null;

    public long mDirtyFlags = -1L;

    public SkeletonTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    public SkeletonTextBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 2 is the text, 0 the root, 1 the tablet skeleton image and 3 the plain image.
        super(
                bindingComponent,
                root,
                0,
                (AnimatedSkeletonTextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (TabletSkeletonImageView) bindings[1],
                (ImageView) bindings[3]
        );

        skeletonText.setTag(null);
        layoutRoot.setTag(null);
        skeletonImage.setTag(null);
        imageView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the text variable is accepted and cast to String; any other id leaves state unchanged
    // and returns false.
    if (app.alert.BR.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {

        // Stored in animationEnabled, so executeBindings applies it to both the text skeleton and
        // the image skeleton.
        this.animationEnabled = loading;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setAnimated(@Nullable Boolean animation) {
        // Stored in loadingVisible, which executeBindings uses only for imageView's visibility.
        this.loadingVisible = animation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock lets setters that run during binding set fresh
            // bits for the next pass.
            this.mDirtyFlags = 0;
        }

        // Flag bits: 0x1 loadingVisible, 0x2 animationEnabled, 0x4 text
        Boolean animated = this.loadingVisible;
        Boolean loading = this.animationEnabled;
        String textValue = this.text;
        // Each mask pairs one setter bit with 0x8: 9 is 0x1|0x8, 10 is 0x2|0x8 and 12 is 0x4|0x8.
        // safeUnbox turns a null Boolean into false.
        boolean v10 = (dirtyFlags & 9L) != 0L ? ViewDataBinding.safeUnbox(animated) : false;
        boolean v11 = (dirtyFlags & 10L) != 0L ? ViewDataBinding.safeUnbox(loading) : false;

        // After only setText the flags are 0x4, so 0x4 & 12 is non-zero and the text is set, while
        // masks 10 and 9 give zero and the other views are left alone. After invalidateAll the
        // flags are 0x8, and all three branches run.
        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(skeletonText, textValue);
        }

        if ((dirtyFlags & 10L) != 0L) {
            AnimatedSkeletonTextView.TextLoadingToggle.setLoading(skeletonText, v11);
            SkeletonImageView.ImageLoadingToggle.setLoading(skeletonImage, v11);
        }

        if ((dirtyFlags & 9L) != 0L) {
            ViewVisibilityKt.setVisible(imageView, v10);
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
            // 0x8 lies outside the three setter bits but inside every mask in executeBindings, so
            // a full invalidation reapplies all values.
            mDirtyFlags = 0b1000L;
        }
        requestRebind();
    }

}
