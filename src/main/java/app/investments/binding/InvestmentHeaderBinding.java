/*
 * Binds a title string and a subtitle string onto a header layout that has an image, two text
 * views and a root. Each setter stores the string, ORs its bit under the lock, notifies observers
 * and requests a rebind. executeBindings() copies and clears the bits and writes only the views
 * whose bit, or the invalidate-all bit (0x4), is set. The subtitle string is also passed to
 * ViewVisibilityKt.setVisibleIfNotBlank, while this class binds nothing to the image.
 */
package app.investments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.investments.ResourceIds;
import app.alert.BR;
import ui.views.ViewVisibilityKt;

public class InvestmentHeaderBinding extends InvestmentHeaderBindingBase {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The header image has no binding tag, so it is found by its id and placed in slot 3; this
        // is why mapBindings() is asked for four slots.
        sViewsWithIds.put(ResourceIds.id.investment_header_image, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public InvestmentHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public InvestmentHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the subtitle view and slot 1 the title view, the reverse of the parameter
        // order, so each cast must keep its index.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.subTitle == variableId) {
      setSubTitle((String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.subTitle = SubTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subTitle = this.subTitle;
        String title = this.title;
        // Example: setSubTitle() alone gives flags 0x1, so this block runs, while 0x1 & 0x6 is 0
        // and leaves the title alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, subTitle);
            // This runs after setText on the same string, so both the subtitle's text and the
            // visibility call follow each new value.
            ViewVisibilityKt.setVisibleIfNotBlank(this.subTitleView, subTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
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
        flag 0 (0x1L): subTitle
        flag 1 (0x2L): title
    flag mapping end*/
}
