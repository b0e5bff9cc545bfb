/*
 * Colors a toolbar, its title and its back and menu buttons from the superclass's
 * navigationEnabled value. All four views are found by tag, since no id table is given, and are
 * handed to ToolbarBinding from slots 0 to 3. When navigation is enabled, executeBindings picks a
 * green background with white content; otherwise it picks a white background with black content.
 * Each color is resolved against the view it is applied to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.priletia.core.resources.R;

import ui.views.ImageViewUtilsKt;

public class ToolbarBindingImpl extends ToolbarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Each of the four views was found by tag, so each tag is cleared after capture.
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind and falls inside the 0x3 mask, so the first pass
                // applies every color.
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Takes no variables, so any id is refused.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes during this pass schedule a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean navigationEnabled = this.navigationEnabled;
        int toolbarBackgroundColor = 0;
        int titleTextColor = 0;
        int backButtonColor = 0;
        int menuButtonColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(navigationEnabled) {
                        dirtyFlags |= 0x2a8L;
                    }
                    else {
                        dirtyFlags |= 0x154L;
                    }
            }

                // navigationEnabled ? greens_500 : white
                toolbarBackgroundColor = getColorFromResource(this.toolbar, navigationEnabled ? R.color.greens_500 : R.color.white);
                // navigationEnabled ? white : colorBlack
                titleTextColor = getColorFromResource(this.titleText, navigationEnabled ? R.color.white : R.color.colorBlack);
                // Both buttons follow the title color: white when enabled, black otherwise.
                backButtonColor = getColorFromResource(this.backButton, navigationEnabled ? R.color.white : R.color.colorBlack);
                menuButtonColor = getColorFromResource(this.menuButton, navigationEnabled ? R.color.white : R.color.colorBlack);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewUtilsKt.setColorFilterValue(this.backButton, backButtonColor);
            ImageViewUtilsKt.setColorFilterValue(this.menuButton, menuButtonColor);
            // The color int is wrapped in a drawable because the background setter takes a
            // drawable.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
            this.titleText.setTextColor(titleTextColor);
        }
    }
}
