/*
 * Concrete binding for fragment_activation_code: the static tables give mapBindings fifteen slots,
 * with the root at 0, the progress include at 1 and thirteen id-matched views at 2 to 14. The
 * constructor casts each slot into the abstract class's fields. The included progress binding is
 * the only observed child, so dirty flags, pending checks, lifecycle owner and execution are all
 * passed on to it. The layout binds no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.PrimaryButton;

public class FragmentActivationCodeBindingImpl
extends FragmentActivationCodeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to all fifteen slots, but only slot 0, the root, carries an
        // include, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        String[] includeLayouts = new String[1];
        includeLayouts[0] = "fragment_regis_progressindicator";
        int[] includeIds = new int[1];
        includeIds[0] = 1;
        int[] layoutIds = new int[1];
        layoutIds[0] = AppResources.layout.fragment_regis_progressindicator;
        sIncludes.setIncludes(0, includeLayouts, includeIds, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads. Changing a number here without changing
        // the matching cast hands a field the wrong view or throws ClassCastException.
        sViewsWithIds.put(AppResources.id.cl_header, 2);
        sViewsWithIds.put(AppResources.id.img_cross, 3);
        sViewsWithIds.put(AppResources.id.tv_header, 4);
        sViewsWithIds.put(AppResources.id.login_spinner, 5);
        sViewsWithIds.put(AppResources.id.tv_ac_body, 6);
        sViewsWithIds.put(AppResources.id.tv_activation_code, 7);
        sViewsWithIds.put(AppResources.id.et_activation_code, 8);
        sViewsWithIds.put(AppResources.id.divider_1, 9);
        sViewsWithIds.put(AppResources.id.btn_send_sms_link, 10);
        sViewsWithIds.put(AppResources.id.divider_2, 11);
        sViewsWithIds.put(AppResources.id.btn_need_help_link, 12);
        sViewsWithIds.put(AppResources.id.divider_3, 13);
        sViewsWithIds.put(AppResources.id.btn_next, 14);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentActivationCodeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentActivationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields take slots, not names: titleText gets btn_need_help_link (12), subtitleText gets
        // btn_send_sms_link (10), contentLayout gets cl_header (2), cameraButton gets img_cross
        // (3), helperText gets tv_ac_body (6), codeInputLayout gets tv_activation_code (7) and
        // footerText gets tv_header (4). The 1 is the single observed local field, the progress
        // include.
        super(bindingComponent, root, 1
            , (TextView) bindings[12]
            , (PrimaryButton) bindings[14]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[2]
            , (View) bindings[9]
            , (View) bindings[11]
            , (View) bindings[13]
            , (TextInputEditText) bindings[8]
            , (ImageButton) bindings[3]
            , (ProgressBarBaseBinding) bindings[1]
            , (FullPageSpinner) bindings[5]
            , (TextView) bindings[6]
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[4]
            );
        setContainedBinding(this.progressBinding);
        // The root is kept apart from the superclass fields, and its tag is cleared because
        // mapping no longer needs it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Bit 0: progress indicator changed, bit 1: full rebind.
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit; the include's own pending state is invalidated
                // separately.
                mDirtyFlags = 0x2L;
        }
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the progress include, and any other id returns false.
                return onChangeProgressIndicator((ProgressBarBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included progress binding observes under the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeProgressIndicator(ProgressBarBaseBinding ProgressIndicator, int fieldId) {
        // Only field id 0 sets bit 0; other field ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout itself is bound, so executing only clears the flags and runs
            // the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.progressBinding);
    }
}
