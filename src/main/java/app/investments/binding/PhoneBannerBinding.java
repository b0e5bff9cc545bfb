/*
 * Concrete binding for the phone banner layout. mapBindings fills five slots: the container in
 * slot 0 by its binding tag, and four views through the ids in viewsWithIds. The constructor hands
 * them to BasePhoneBannerBinding, while invalidateAll and executeBindings only set and clear a
 * single flag.
 */
package app.investments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.calrinor.mobi.emerald.widgets.link.EmeraldLink;
import com.priletia.shared.investments.R;

/**
 * Binds no variables: executeBindings() only clears the flag, and the views are exposed as fields.
 */
public class PhoneBannerBinding extends BasePhoneBannerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;

    public PhoneBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public PhoneBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the static table: 0 phoneContainer, 1 appLink, 2 appDivider, 3
        // phoneLink, 4 phoneDivider.
        super(bindingComponent, root, 0
, (android.view.View) bindings[2], (EmeraldLink) bindings[1], (LinearLayout) bindings[0], (android.view.View) bindings[4], (EmeraldLink) bindings[3]
        );
        // Only the container's tag is cleared, because the other four views are found by id.
        this.phoneContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables exist, so every id is refused.
    return false;
  }


    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        // The static initializer fills the table when the class loads, before any instance calls
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_link, 1);
        viewsWithIds.put(R.id.app_divider, 2);
        viewsWithIds.put(R.id.phone_link, 3);
        viewsWithIds.put(R.id.phone_divider, 4);
    }
}
