/*
 * Concrete skeleton binding for a row with a grey divider. It resolves the root container, the
 * divider and one animated skeleton view into the BaseSkeletonBinding fields. Because the layout
 * declares no variables, the dirty-flag methods only set and clear a single bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

public class SkeletonDividerBinding extends BaseSkeletonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds
            ;
        static {
            // Slot 1 becomes dividerView and slot 2 skeletonView, while slot 0 is the root, which
            // gives the three slots requested from mapBindings.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.id.view_grey_divider, 1);
            sViewsWithIds.put(AppResources.id.skeleton_1, 2);
    }
        // dirty flag
            public  long dirtyFlags = -1L;

        public SkeletonDividerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
    public SkeletonDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the skeleton view first, then the container, then the
        // divider, so the slots are passed in the order 2, 0, 1.
        super(bindingComponent, root, 0
            , (AnimatedSkeletonView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            );
        // The container is slot 0, the root; its tag is reset after mapBindings used it to find
        // the view.
        this.containerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and the constructor sets it through this call.
                dirtyFlags = 0x1L;
        }
        requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
        }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables exist, so every id is reported as not taken.
    return false;
  }


        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

        @Override
        public void executeBindings() {
        synchronized(this) {
            // Clearing the bit under the lock is all the pass does; the skeleton views get no
            // values from here.
            this.dirtyFlags = 0;
        }
        }
        // dirty flag
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
