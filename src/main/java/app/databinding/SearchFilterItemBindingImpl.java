/*
 * Styles one filter chip from a single boolean. setSelected stores the flag, marks bit 0x1 and
 * schedules a pass. executeBindings then picks a label color and a background drawable from the
 * flag, and shows the icon only when the flag is true. The root, icon and label are all found
 * through their binding tags, since no view is mapped by id.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.priletia.core.resources.R;

import ui.views.ViewVisibilityKt;

public class SearchFilterItemBindingImpl extends SearchFilterItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null means slots 0 to 2 all come from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public SearchFilterItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the icon and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass styles the chip from mSelected's
                // default of false.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unboxing cast: a null value under this id throws a NullPointerException, and a
        // non-Boolean value throws a ClassCastException.
        if (35 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Either bit passes the 0x3 mask, so a change from setSelected repaints all three
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setSelected call during the pass leaves a
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // For example, true gives a white label, the chip_green_200 background and a visible icon.
        // False gives greens_500, chip_white_selectable and a hidden icon.
        boolean selected = mSelected;
        int labelAndroidColorStringSelectedColorWhiteColorGreens500 = 0;
        Drawable containerAndroidDrawableChipGreen200ContainerAndroidDrawableChipWhiteSelectable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= selected ? 0x28L : 0x14L;
                }

                // read selected ? @color/white : @color/greens_500
                labelAndroidColorStringSelectedColorWhiteColorGreens500 = ViewDataBinding.getColorFromResource(this.label, selected ? R.color.white : R.color.greens_500);
                // read selected ? @drawable/chip_green_200 : @drawable/chip_white_selectable
                containerAndroidDrawableChipGreen200ContainerAndroidDrawableChipWhiteSelectable = AppCompatResources.getDrawable(this.mboundView0.getContext(), selected ? R.drawable.chip_green_200 : R.drawable.chip_white_selectable);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewVisibilityKt.setVisible(this.icon, selected);
            this.label.setTextColor(labelAndroidColorStringSelectedColorWhiteColorGreens500);
            ViewBindingAdapter.setBackground(this.mboundView0, containerAndroidDrawableChipGreen200ContainerAndroidDrawableChipWhiteSelectable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
}
