/*
 * Binds the approve-consent layout, which declares no binding variables. Its work is to find views
 * and keep the dirty-flag bookkeeping that the data binding runtime checks. mapBindings uses the
 * static sViewsWithIds table to place each view in a slot of the bindings array. The second
 * constructor casts those slots into the superclass fields and then schedules the first pass.
 * executeBindings has nothing to push into views, so it only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;

public class ApproveConsentBinding extends FragmentApproveNoSignBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root ConstraintLayout, so id lookups start at slot 1. The count of 12
     * passed to mapBindings covers slots 0 through 11.
     */
    public static final SparseIntArray sViewsWithIds
            ;
        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.id.spinner, 1);
            sViewsWithIds.put(AppResources.id.sv_approve_consent, 2);
            sViewsWithIds.put(AppResources.id.text_group_container, 3);
            sViewsWithIds.put(AppResources.id.tv_wblogon_content1, 4);
            sViewsWithIds.put(AppResources.id.tv_consent_message, 5);
            sViewsWithIds.put(AppResources.id.tv_wblogon_content3, 6);
            sViewsWithIds.put(AppResources.id.divider_2, 7);
            sViewsWithIds.put(AppResources.id.btn_need_help, 8);
            sViewsWithIds.put(AppResources.id.divider_3, 9);
            sViewsWithIds.put(AppResources.id.btn_next, 10);
            sViewsWithIds.put(AppResources.id.bt_reject, 11);
    }
        @NonNull
    public final ConstraintLayout rootLayout;
        // dirty flag
            public  long dirtyFlags = -1L;

        /**
         * dirtyFlags starts with every bit set, and the invalidateAll call at the end of the next
         * constructor narrows it to 0x1, the only bit this class uses.
         */
        public ApproveConsentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        }
    /**
     * The casts follow the superclass parameter order, not slot order. For example, bt_reject in
     * slot 11 is the first argument and btn_next in slot 10 is the third, so the order must match
     * sViewsWithIds exactly.
     */
    public ApproveConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (TextView) bindings[8]
            , (Button) bindings[10]
            , (View) bindings[7]
            , (View) bindings[9]
            , (FullPageSpinner) bindings[1]
            , (ScrollView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings used the root's tag to find it; the tag is reset to null once the view is
        // captured in rootLayout.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        // Every write and read of dirtyFlags takes this object's lock, the same one
        // hasPendingBindings and executeBindings take.
        synchronized(this) {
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
    // With no layout variables, every variableId is reported as not taken.
    return false;
  }


        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

        @Override
        public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, and afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
        }
        // dirty flag
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
