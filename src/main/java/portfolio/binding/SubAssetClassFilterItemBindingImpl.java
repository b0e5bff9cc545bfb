/*
 * Renders one selectable sub-asset-class row from a SubAssetClass. Its name becomes the label, and
 * its selection flag picks the checkbox drawable and the container's background colour. The single
 * setter sets bit 0x1 and requests a rebind, 0x2 stands for a full rebind, and executeBindings
 * applies all three views whenever either bit is set.
 */
package portfolio.binding;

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

import app.bindings.BindingIds;
import com.priletia.core.resources.ResourceIds;
import com.priletia.shared.investments.model.SubAssetClass;

public class SubAssetClassFilterItemBindingImpl extends SubAssetClassFilterItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    public long mDirtyFlags = -1L;

    public SubAssetClassFilterItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no includes or id lookups: 0 container, 1 label, 2 check icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public SubAssetClassFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.checkIcon.setTag(null);
        this.label.setTag(null);
        this.container.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so the first pass fills
                // every view even with no item set.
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
    public void setSubAssetClass(SubAssetClass subAssetClass) {
        this.subAssetClass = subAssetClass;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.subAssetClass);
        super.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false; a value that is not a SubAssetClass fails the cast.
    if (app.alert.BR.subAssetClass == variableId) {
      setSubAssetClass((SubAssetClass) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter call during binding sets a fresh bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SubAssetClass subAssetClass = this.subAssetClass;
        boolean subAssetClassSelected = false;
        int containerColor = 0;
        String subAssetClassName = null;
        Drawable checkIconDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the name null and selected false, giving the empty checkbox and a
            // white background.
            if (subAssetClass != null) {
                subAssetClassName = subAssetClass.getName();
                subAssetClassSelected = subAssetClass.isSelected();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= subAssetClassSelected ? 0x28L : 0x14L;
            }
            checkIconDrawable = AppCompatResources.getDrawable(this.checkIcon.getContext(),
                    subAssetClassSelected ? ResourceIds.drawable.sy_checkbox_checkmark : ResourceIds.drawable.sy_checkbox_empty);
            // Worked case: a selected item gets sy_checkbox_checkmark and the greens_50 colour; an
            // unselected one gets sy_checkbox_empty and white.
            containerColor = ViewDataBinding.getColorFromResource(this.container,
                    subAssetClassSelected ? ResourceIds.color.greens_50 : ResourceIds.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconDrawable);
            TextViewBindingAdapter.setText(this.label, subAssetClassName);
            // The resolved colour int is wrapped in a ColorDrawable because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(containerColor));
        }
    }
}
