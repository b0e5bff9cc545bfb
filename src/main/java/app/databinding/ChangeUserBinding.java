/*
 * Concrete binding for the change-user screen. It looks up eleven views by id plus the root and
 * passes them to its parent in the order that parent's constructor expects. The constructor tags
 * the root and then calls invalidateAll(), which sets the dirty flag and requests a rebind.
 * executeBindings() later just clears the flag, and hasPendingBindings() reports whether that has
 * happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.CustomGreenToolbar;
import com.priletia.app.ui.view.FullPageSpinner;

/**
 * Binds the change-user screen. It binds no variables, so its flags only ever hold the initial bit
 * set by invalidateAll().
 */
public class ChangeUserBinding extends ChangeUserFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is the root layout, so
     * the mapped indices run from 1 to 11.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;
    static {
        viewsWithIds.put(AppResources.id.toolbar, 1);
        viewsWithIds.put(AppResources.id.divider_end_toolbar, 2);
        viewsWithIds.put(AppResources.id.login_spinner, 3);
        viewsWithIds.put(AppResources.id.tv_change_user_label, 4);
        viewsWithIds.put(AppResources.id.tv_change_user_desc1, 5);
        viewsWithIds.put(AppResources.id.divider_1, 6);
        viewsWithIds.put(AppResources.id.btn_user_id, 7);
        viewsWithIds.put(AppResources.id.divider_2, 8);
        viewsWithIds.put(AppResources.id.tv_change_user_desc2, 9);
        viewsWithIds.put(AppResources.id.tv_change_user_desc3, 10);
        viewsWithIds.put(AppResources.id.btn_change_user, 11);
    }

    public ChangeUserBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven mapped ids. A smaller count would leave no slot for
        // btn_change_user at index 11.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public ChangeUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[11]
        // (btn_change_user) comes first and bindings[4] (tv_change_user_label) comes last. Several
        // arguments share the TextView or View type, so a swapped index still compiles but binds
        // the wrong view.
        super(bindingComponent, root, 0
              , (Button) bindings[11]
              , (TextView) bindings[7]
              , (View) bindings[6]
              , (View) bindings[8]
              , (View) bindings[2]
              , (FullPageSpinner) bindings[3]
              , (ConstraintLayout) bindings[0]
              , (CustomGreenToolbar) bindings[1]
              , (TextView) bindings[5]
              , (TextView) bindings[9]
              , (TextView) bindings[10]
              , (TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variable ids exist for this layout, so every id is refused.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value would do, because hasPendingBindings() only checks for non-zero.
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
    
}
