/*
 * Concrete binding for the files list layout. mapBindings fills six slots, the constructor hands
 * five of them to the parent, and it keeps the root ConstraintLayout in its own rootLayout field
 * because the parent has none. The layout has no variables, so setVariable and onFieldChange
 * return false. The dirty flags only drive hasPendingBindings until executeBindings clears them.
 */
package app.databinding.postbox;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.feature.dalvidor.ResourceIds;

public class PostboxFilesListBindingImpl extends PostboxFilesListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids to slots 1 to 5. Note that progress_circular fills the parent's progressBar
        // field, while slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.rv_inbox, 1);
        sViewsWithIds.put(ResourceIds.id.progress_circular, 2);
        sViewsWithIds.put(ResourceIds.id.img_noaccounts, 3);
        sViewsWithIds.put(ResourceIds.id.tv_noaccounts, 4);
        sViewsWithIds.put(ResourceIds.id.tv_noaccounts_filter, 5);
    }

    /**
     * All bits set, so the binding is dirty from the moment the field initializes.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PostboxFilesListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PostboxFilesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot. For example, img_noaccounts was put at 3, so
        // bindings[3] becomes imgNoAccounts, the first parameter.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // rootLayout is final and is assigned only here. It must be set before the next line uses
        // it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag bit this binding uses.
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
    // Rejects every id because the layout declares no variables.
    return false;
  }




    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the entire bind pass for this layout.
            mDirtyFlags = 0L;
        }
    }
}
