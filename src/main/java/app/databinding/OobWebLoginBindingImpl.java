/*
 * Concrete binding for the OOB web login layout that only finds its views and binds no data.
 * mapBindings fills all twelve slots, with the root at 0. executeBindings only clears the single
 * dirty bit, which hasPendingBindings reports as pending until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OobWebLoginBindingImpl extends OobWebLoginBinding {
    
    public static final IncludedLayouts sIncludes = null;
    /**
     * All eleven child views are found by id, into slots 1 to 11; this is why only the root's tag
     * is cleared below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.priletia.app.AppResources.id.spinner, 1);
        sViewsWithIds.put(com.priletia.app.AppResources.id.tv_oob_title, 2);
        sViewsWithIds.put(com.priletia.app.AppResources.id.cl_user_query, 3);
        sViewsWithIds.put(com.priletia.app.AppResources.id.divider_start_view, 4);
        sViewsWithIds.put(com.priletia.app.AppResources.id.iv_arrow_right, 5);
        sViewsWithIds.put(com.priletia.app.AppResources.id.tv_web_logon_not_you, 6);
        sViewsWithIds.put(com.priletia.app.AppResources.id.divider_end_view, 7);
        sViewsWithIds.put(com.priletia.app.AppResources.id.iv_pr_laptop, 8);
        sViewsWithIds.put(com.priletia.app.AppResources.id.iv_solid_lock, 9);
        sViewsWithIds.put(com.priletia.app.AppResources.id.btn_next, 10);
        sViewsWithIds.put(com.priletia.app.AppResources.id.bt_reject, 11);
    }

    // bit 0 (0x1L): rebind everything
    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OobWebLoginBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven children found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public OobWebLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, for example slot 11 to rejectButton,
        // slot 7 to dividerEnd and slot 4 to dividerStart. A wrong index would either fail the
        // cast or put a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (View) bindings[7]
            , (View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.priletia.app.ui.view.FullPageSpinner) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write, so clearing the flag is the whole bind pass.
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        } 
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the starting -1 and the constructor's 0x1 count as pending until the first
            // pass.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
