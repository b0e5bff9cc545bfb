/*
 * Concrete binding for the error page. Its table maps five view ids to slots 1 to 5, and
 * mapBindings fills a six-slot array with the root in slot 0. The constructor passes the views to
 * the base in the base's parameter order. With no variables, the dirty flag only marks that one
 * binding pass is due, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public class ErrorPageBindingImpl extends ErrorPageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the indices the constructor reads. For example,
        // error_page_refresh_button is slot 5 and becomes errorPageRefreshButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.error_page, 1);
        sViewsWithIds.put(AppResources.id.error_page_icon, 2);
        sViewsWithIds.put(AppResources.id.error_page_text_header, 3);
        sViewsWithIds.put(AppResources.id.error_page_text_msg, 4);
        sViewsWithIds.put(AppResources.id.error_page_refresh_button, 5);
    }

    public long mDirtyFlags = -1L;

    public ErrorPageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings( bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ErrorPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.Button) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4] );
        // rootLayout already arrived from bindings[0] through super, so its tag can be cleared
        // here before the binding itself is stored as the root's tag.
        this.rootLayout.setTag( null );
        setRootTag( root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 0x1 and schedules a rebind. hasPendingBindings then stays true until
            // executeBindings resets the flags to 0.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
