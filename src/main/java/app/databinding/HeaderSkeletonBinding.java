/*
 * Binds a skeleton header layout whose root LinearLayout holds four AnimatedSkeletonView
 * placeholders found by id. It has no includes, variables or observed fields. Its dirty flag
 * therefore only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public class HeaderSkeletonBinding
extends SkeletonLoadingBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title, subtitle and two subheader values take slots 1 to 4, and slot 0 is the root, for
     * five slots in total.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.header_title, 1);
        sViewsWithIds.put(AppResources.id.header_subtitle, 2);
        sViewsWithIds.put(AppResources.id.subheader_value_a, 3);
        sViewsWithIds.put(AppResources.id.subheader_value_b, 4);
    }

    public HeaderSkeletonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HeaderSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 0, 2, 1, 3, 4, so the header_subtitle view is passed before
        // the header_title view. The superclass's parameter order decides which field each one
        // lands in.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AnimatedSkeletonView) bindings[2]
            , (AnimatedSkeletonView) bindings[1]
            , (AnimatedSkeletonView) bindings[3]
            , (AnimatedSkeletonView) bindings[4]
            );
        this.skeletonRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0 is the only bit used, and invalidateAll sets it.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    return false;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
