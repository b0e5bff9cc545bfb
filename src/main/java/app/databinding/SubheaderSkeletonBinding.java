/*
 * Concrete binding for a skeleton layout holding a divider and four animated skeleton views inside
 * a LinearLayout root. It passes the found views up to LoadingSkeletonBinding and keeps only a
 * single dirty bit. That bit is set at construction and by invalidateAll, and it is cleared by
 * executeBindings without writing to any view.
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

public class SubheaderSkeletonBinding extends LoadingSkeletonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds
            ;
        static {
            // Slot 0 is the root LinearLayout. The five id lookups fill slots 1 to 5, which
            // matches the six slots requested from mapBindings.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.id.header_title, 1);
            sViewsWithIds.put(AppResources.id.header_subtitle, 2);
            sViewsWithIds.put(AppResources.id.divider, 3);
            sViewsWithIds.put(AppResources.id.subheader_value_a, 4);
            sViewsWithIds.put(AppResources.id.subheader_value_b, 5);
    }
        // dirty flag
            public  long dirtyFlags = -1L;

        public SubheaderSkeletonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
    public SubheaderSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order. The divider in slot 3 comes first and the
        // root second, and then the skeleton views follow as subtitle slot 2, title slot 1, and
        // the two value slots 4 and 5. Reordering these arguments would compile and silently swap
        // views.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (LinearLayout) bindings[0]
            , (AnimatedSkeletonView) bindings[2]
            , (AnimatedSkeletonView) bindings[1]
            , (AnimatedSkeletonView) bindings[4]
            , (AnimatedSkeletonView) bindings[5]
            );
        // skeletonContainer is the root in slot 0; its tag is reset once it has been captured.
        this.skeletonContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and setting it makes hasPendingBindings true until the
                // next pass.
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
            // Clearing the bit under the lock is the whole pass.
            this.dirtyFlags = 0;
        }
        }
        // dirty flag
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
