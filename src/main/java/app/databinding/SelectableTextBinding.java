/*
 * Binds a single TextView, which is itself the root, to the clientName and selected variables of
 * the DashboardClientItemBinding base. Each setter stores its value, sets a dirty bit (0x1 for the
 * name, 0x2 for the selection), notifies observers and requests a rebind; invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock. When the selection bit or 0x4 is set,
 * it applies a background drawable and a "selected" or "unselected" tag; when the name bit or 0x4
 * is set, it applies the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletia.core.resources.R;

public class SelectableTextBinding extends DashboardClientItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id table; the single slot holds the root TextView.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SelectableTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot, bindings[0] is the root, and the root is the TextView itself.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SelectableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Because the TextView is also the root, its tag is cleared and then setRootTag records
        // the binding on the same view.
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks tested by executeBindings(), 0x6 and 0x5, so the first pass applies
                // the background, the tag and the text.
                mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // A matched id is cast without a check. For selected, the Boolean is unboxed when passed to
    // setSelected(boolean), so a null value throws NullPointerException.
    if (app.alert.BR.clientName == variableId) {
      setClientName((java.lang.String) variable);
    }
    else if (app.alert.BR.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setClientName(@Nullable java.lang.String Name) {
        this.clientName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 feeds only the text mask 0x5 in executeBindings. Observers are notified before
        // the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 feeds the 0x6 mask, which updates the background and the tag but not the text.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clientName = this.clientName;
        // The fields are copied into locals after the flags are taken and cleared. A setter that
        // runs after the clear sets its bit again, so its value is applied on the following pass.
        boolean selected = this.selected;
        android.graphics.drawable.Drawable viewSelectedUnselectedSelectableItemBackgroundAndroidDrawableBackgroundWhiteSelectableItemBackground = null;
        java.lang.String titleViewSelectedInTitleViewUnselected = null;
        // 0x6 = 0x2 | 0x4, so this runs when selected changed or after invalidateAll().
        if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= selected ? 0x50L : 0x28L;

                // green background when selected, white otherwise
                viewSelectedUnselectedSelectableItemBackgroundAndroidDrawableBackgroundWhiteSelectableItemBackground = selected
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), R.drawable.green_muted_55_selectable_item_background)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), R.drawable.white_selectable_item_background);

            // Example: setSelected(true) leaves the flags at 0x2. Since 0x2 & 0x6 is non-zero, the
            // green muted drawable and the tag "selected" are applied; since 0x2 & 0x5 is zero,
            // the text is left as it was.
            titleViewSelectedInTitleViewUnselected = selected ? "selected" : "unselected";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, viewSelectedUnselectedSelectableItemBackgroundAndroidDrawableBackgroundWhiteSelectableItemBackground);
            // The view's tag is replaced by the state string, taking the place of the tag cleared
            // in the constructor.
            this.titleView.setTag(titleViewSelectedInTitleViewUnselected);
        }
        // 0x5 = 0x1 | 0x4, so this runs when clientName changed or after invalidateAll(). A null name is
        // passed on unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, clientName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
