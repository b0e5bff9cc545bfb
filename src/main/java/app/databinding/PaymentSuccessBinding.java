/*
 * Binds the payment success layout, which declares no binding variables. The constructors resolve
 * the animation view, two messages, a divider and two buttons into superclass fields through a
 * slot table. The dirty-flag methods only track one full-refresh bit, which executeBindings clears
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.priletia.app.AppResources;

public class PaymentSuccessBinding extends FragmentPaymentSuccessBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root ConstraintLayout, and the six id lookups fill slots 1 to 6, giving the
     * seven slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds
            ;
        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.id.payment_success_animated_image, 1);
            sViewsWithIds.put(AppResources.id.payment_success_message_big, 2);
            sViewsWithIds.put(AppResources.id.payment_success_message_small, 3);
            sViewsWithIds.put(AppResources.id.beneficiary_page_submit_button_divider, 4);
            sViewsWithIds.put(AppResources.id.payment_success_button_one, 5);
            sViewsWithIds.put(AppResources.id.payment_success_button_two, 6);
    }
        @NonNull
    public final ConstraintLayout rootLayout;
        // dirty flag
            public  long dirtyFlags = -1L;

        public PaymentSuccessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
    public PaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. The divider in slot 4 goes first
        // and the animation view in slot 1 second, so a slot and parameter mismatch would fail at
        // the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (LottieAnimationView) bindings[1]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag was used by mapBindings to find it and is reset once the view is captured
        // in rootLayout.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. The constructor sets it through this call, so
                // hasPendingBindings is true until the first pass.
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
        // Clearing the bit under the lock is the whole pass; no view values change.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        }
        // dirty flag
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
