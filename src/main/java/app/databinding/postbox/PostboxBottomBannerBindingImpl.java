/*
 * Concrete binding for the bottom banner. mapBindings collects the layout's views into an array
 * indexed by slot, and the constructor passes them to the abstract parent. The layout declares no
 * variables, so setVariable and onFieldChange reject everything and executeBindings only clears
 * the dirty flags. The flags still let hasPendingBindings report the first bind as pending until
 * the library runs executeBindings.
 */
package app.databinding.postbox;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.feature.dalvidor.ResourceIds;

public class PostboxBottomBannerBindingImpl extends PostboxBottomBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed here because
        // it holds the root, which the constructor casts to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.banner_icon, 1);
        sViewsWithIds.put(ResourceIds.id.banner_close, 2);
        sViewsWithIds.put(ResourceIds.id.banner_description, 3);
        sViewsWithIds.put(ResourceIds.id.banner_link, 4);
    }

    /**
     * -1 sets every bit, so the binding counts as dirty even before invalidateAll narrows the
     * value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public PostboxBottomBannerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 is the array length: the root plus the four mapped ids, giving slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PostboxBottomBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from sViewsWithIds, not from parameter order. For example, banner_close was
        // put at 2, so bindings[2] becomes bannerClose, and banner_icon at 1 becomes bannerIcon.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the root's tag after mapping, then setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must run last, after every field is set, because it requests a rebind of this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single "rebind all" bit. With no variables, this is the only bit in use.
            mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // The layout has no variables, so every variableId is refused.
    return false;
  }




    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, this only zeroes the flags so that hasPendingBindings returns
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
