/*
 * Binds a title and a value into two TextViews. setTitle and setValue store the string in the base
 * fields, set bit 0x1 or 0x2 and request a rebind. executeBindings copies and clears the bits
 * under lock, then updates only the views whose own bit or the rebind bit 0x4 is set.
 */
package app.investments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public class TitleValueBinding extends TitleValueBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long mDirtyFlags = -1L;

    public TitleValueBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 container, 1 titleView, 2 valueView; the base constructor takes
        // them in the order title, value, container.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public TitleValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Flags start at 0x4, so the first pass sets both texts even if neither setter was called.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false; a non-String value throws ClassCastException.
    if (app.bindings.BindingIds.title == variableId) {
      setTitle((String) variable);
    }
    else if (app.bindings.BindingIds.value == variableId) {
      setValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.bindings.BindingIds.title);
        super.requestRebind();
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.bindings.BindingIds.value);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as the setters means a setter that runs
        // mid-pass sets its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String value = this.value;

        // Example: after the first pass, setValue("12") leaves dirty 0x2; 0x2 & 0x5 is 0, so
        // titleView is skipped, and 0x2 & 0x6 is nonzero, so valueView shows "12".
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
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

    // dirty flags: 0x1 title, 0x2 value, 0x4 rebind everything

}
