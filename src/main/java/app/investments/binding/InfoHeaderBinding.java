/*
 * Binds a boolean and a string onto a header layout made of an icon and a text view. Each setter
 * stores its value, ORs a dirty bit under the object's lock, notifies observers of that property
 * and requests a rebind. executeBindings() later copies and clears the bits. It then updates only
 * the views whose own bit, or the invalidate-all bit (0x4), is set: the flag goes to
 * ViewVisibilityKt.setVisible for the icon, and the string becomes the header text. The
 * constructor takes its views from the slot array that mapBindings() fills and ends with
 * invalidateAll(), so the first pass sets both views.
 */
package app.investments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alert.BR;
import ui.views.ViewVisibilityKt;

public class InfoHeaderBinding extends InfoHeaderBindingBase {
    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    /**
     * Maps the layout into three slots: the root at 0, the header text at 1 and the icon at 2.
     */
    public InfoHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public InfoHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // The layout tags that mapBindings() read are cleared once each view is held in a field.
        this.iconView.setTag(null);
        this.headerTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.infoIcon == variableId) {
      // A null value, or one that is not a Boolean, fails here: the cast or the unboxing into
      // setInfoIcon(boolean) throws.
      setInfoIcon((Boolean) variable);
    }
    else if (BR.headerText == variableId) {
      setHeaderText((String) variable);
    }
    else {
      // Any other id returns false, which tells the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is
        // handled here.
        return false;
    }

    @Override
    public void setInfoIcon(boolean InfoIcon) {
        this.infoIcon = InfoIcon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoIcon);
        super.requestRebind();
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.headerText = HeaderText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoIcon = this.infoIcon;
        String headerText = this.headerText;
        // 0x5 is the infoIcon bit plus invalidate-all (0x4). After invalidateAll(), the icon takes the field's
        // current value, which is false unless it was set.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewVisibilityKt.setVisible(this.iconView, infoIcon);
        }
        // Example: setHeaderText() alone leaves flags 0x2. Since 0x2 & 0x5 is 0 the icon is
        // skipped, and since 0x2 & 0x6 is 2 only the text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, headerText);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): infoIcon
        flag 1 (0x2L): headerText
    flag mapping end*/
}
