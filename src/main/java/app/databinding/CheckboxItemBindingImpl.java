/*
 * Shows a checkable row: the checked flag selects both the checkmark image and the row background,
 * and the label text goes into the text view. setChecked and setLabel each set their own dirty
 * bit, notify listeners and request a rebind. executeBindings then redraws image and background
 * only when checked or invalidate-all is dirty. It resets the label only when the label or
 * invalidate-all is dirty.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.priletia.core.resources.ResourceIds;

public class CheckboxItemBindingImpl extends CheckboxItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public CheckboxItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CheckboxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the checkmark and slot 1 the label, so the array order differs from the
        // parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.checkmark.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 belongs to both masks 0x5 and 0x6, so the first pass after construction draws
            // both the state and the label.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            // The cast unboxes a Boolean: a null value throws NullPointerException and any other
            // type throws ClassCastException.
            setChecked((boolean) variable);
        } else if (113 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        Drawable checkedDrawable = null;
        // Read even when only the label changed; the mask checks below decide whether it is used.
        boolean checked = mChecked;
        String label = mLabel;
        int checkedBackgroundColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (checked) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // The colour is resolved through rootLayout and the drawable through the checkmark's
            // context. For checked true this gives ResourceIds.color.greens_50 and
            // sy_checkbox_checkmark; for false it gives ResourceIds.color.white and
            // sy_checkbox_empty.
            checkedBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout, checked ? ResourceIds.color.greens_50 : ResourceIds.color.white);
            checkedDrawable = checked ? AppCompatResources.getDrawable(checkmark.getContext(), ResourceIds.drawable.sy_checkbox_checkmark) : AppCompatResources.getDrawable(checkmark.getContext(), ResourceIds.drawable.sy_checkbox_empty);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.checkmark, checkedDrawable);
            // The colour integer is wrapped into a drawable before it becomes the background, so
            // the whole row takes the state colour.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(checkedBackgroundColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A label change alone sets bit 0x2, which matches only mask 0x6, so the checkmark and
            // background stay untouched.
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): label
        flag 2 (0x4L): null
        flag 3 (0x8L): checked == false, empty checkbox drawable
        flag 4 (0x10L): checked == true, checkmark drawable
        flag 5 (0x20L): checked == false, white background
        flag 6 (0x40L): checked == true, green background
    flag mapping end*/
}
