/*
 * Binds a sort and filter row. Five setters each store a value in fields from ItemBindingBase, set
 * one dirty bit, notify listeners and request a rebind. executeBindings later reads and clears the
 * bits under the same lock and updates only the views whose masks match. labelView's visibility
 * follows visible, while descriptionView shows "sorted by" text built from label and description,
 * a chevron end drawable chosen by expanded, and visibility from selected. Bit 0x20 is part of
 * every mask, so the first pass sets everything.
 */
package app.investments.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.core.resources.R;

import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class FilterSortBinding extends ItemBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor then replaces it with just 0x20 through invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public FilterSortBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views for this root with no included layouts and no id table;
        // the second constructor takes them by index, slot 0 being the root ConstraintLayout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public FilterSortBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (TextView) bindings[2], (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller knows the variable was not taken; a value of the
    // wrong type throws ClassCastException on the cast.
    if (app.bindings.BindingIds.filterEnabled == variableId) {
      setVisible((Boolean) variable);
    }
    else if (app.bindings.BindingIds.popupOpen == variableId) {
      setExpanded((Boolean) variable);
    }
    else if (app.bindings.BindingIds.sortedBy == variableId) {
      setLabel((String) variable);
    }
    else if (app.bindings.BindingIds.sortedByArrow == variableId) {
      setDescription((String) variable);
    }
    else if (app.bindings.BindingIds.sortingEnabled == variableId) {
      setSelected((Boolean) variable);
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
    public void setVisible(Boolean enabled) {
        this.visible = enabled;
        synchronized (this) {
            // Locked because executeBindings swaps the flags under this same monitor, so a setter
            // that runs during a pass sets its bit for the next pass instead of having it cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.bindings.BindingIds.filterEnabled);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean visible) {
        this.expanded = visible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.bindings.BindingIds.popupOpen);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.bindings.BindingIds.sortedBy);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.bindings.BindingIds.sortedByArrow);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.bindings.BindingIds.sortingEnabled);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean sortingEnabled = this.visible;
        String sortedText = this.description;
        Boolean selected = this.selected;
        Boolean popupOpen = this.expanded;
        String sortedByArrow = this.label;

        // safeUnbox turns a null Boolean into false; when bits 0x1 and 0x20 are both clear the
        // value goes unused, since the labelView branch below tests the same mask.
        final boolean sortingEnabled1 = (dirtyFlags & 0x21) != 0 ? safeUnbox(sortingEnabled) : false;
        final boolean selected1 = (dirtyFlags & 0x24) != 0 ? safeUnbox(selected) : false;
        String prettySortedText = null;
        Drawable draPopupOpen = null;
        if ((dirtyFlags & 0x32) != 0) {

            // A null label or description prints as "null". Example: with a format of "%s:", label
            // "Name" and description "asc" give "Name: asc".
            prettySortedText = String.format(descriptionView.getResources()
                    .getString(R.string.investments_sorted_by), sortedByArrow) + " " + sortedText;

        }

        if ((dirtyFlags & 0x28) != 0) {

            final boolean popupOpen1 = safeUnbox(popupOpen);
            if ((dirtyFlags & 0x28) != 0) {
                dirtyFlags |= popupOpen1 ? 0x80 : 0x40;
            }
            // Any value but true, null included, picks the down chevron.
            draPopupOpen = androidx.appcompat.content.res.AppCompatResources.getDrawable(descriptionView.getContext(),
                    popupOpen1 ? R.drawable.sy_arrow_chevron_up_nopadding : R.drawable.sy_arrow_chevron_down_nopadding);
        }
        if ((dirtyFlags & 0x21) != 0) {

            ViewVisibilityKt.setVisible(this.labelView, sortingEnabled1);
        }
        if ((dirtyFlags & 0x32) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, prettySortedText);
        }
        if ((dirtyFlags & 0x28) != 0) {

            TextViewUtilsKt.setEndDrawable(this.descriptionView, draPopupOpen);
        }
        if ((dirtyFlags & 0x24) != 0) {

            ViewVisibilityKt.setVisible(this.descriptionView, selected1);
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

    /**
     * Sets only the rebind bit, so the next executeBindings() applies every view once.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending bits, which loses nothing because 0x20 is in
            // every mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // dirty flags: 0x1 filterEnabled, 0x2 sortedByArrow, 0x4 sortingEnabled, 0x8 popupOpen,
    // 0x10 sortedBy, 0x20 rebind everything

}
