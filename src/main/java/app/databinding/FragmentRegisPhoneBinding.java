/*
 * Concrete binding for a phone-entry layout. It finds its views by slot, passes them to the
 * ConfirmPhoneNumberBinding base, and forwards binding work to one included progress-indicator
 * binding held in toolbar. The static tables map layout ids to slots in the array that
 * androidx.databinding.ViewDataBinding.mapBindings fills, and the second constructor casts each
 * slot to the type the base expects. Dirty state lives in mDirtyFlags under the instance lock:
 * invalidateAll and changes in the included binding set bits, and executeBindings clears them and
 * then runs the included binding. The class has no variables of its own, so setVariable returns
 * false for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletia.app.R;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.PrimaryButton;

public class FragmentRegisPhoneBinding extends ConfirmPhoneNumberBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The count of 13 is the same as the slot count passed to androidx.databinding.ViewDataBinding.mapBindings in the constructor, so
        // the two must be kept equal.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Index 0 says the include sits under the root view in slot 0. The included
        // fragment_regis_progressindicator binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"fragment_regis_progressindicator"}, new int[] {1}, new int[] {R.layout.fragment_regis_progressindicator});
        sViewsWithIds = new SparseIntArray();
        // The id table fills slots 2 to 12. Together with the root in slot 0 and the include in
        // slot 1, that makes the 13 slots.
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.img_cross, 3);
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.login_spinner, 5);
        sViewsWithIds.put(R.id.tv_cp_body, 6);
        sViewsWithIds.put(R.id.textinput_phone_number, 7);
        sViewsWithIds.put(R.id.textinput_phone, 8);
        sViewsWithIds.put(R.id.divider_1, 9);
        sViewsWithIds.put(R.id.btn_wrong_mobile_numberlink, 10);
        sViewsWithIds.put(R.id.divider_2, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentRegisPhoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 13-element array indexed
        // by the slot numbers above. That array is then handed to the casting constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentRegisPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 12
        // (btn_next) becomes the PrimaryButton and slot 1 becomes the ProgressBarBaseBinding. If
        // the layout puts another view type under an id, the matching cast throws
        // ClassCastException. The local field count of 1 reserves field 0 for the included
        // binding.
        super(bindingComponent, root, 1
            , (PrimaryButton) bindings[12]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[2]
            , (View) bindings[9]
            , (View) bindings[11]
            , (ImageButton) bindings[3]
            , (ProgressBarBaseBinding) bindings[1]
            , (FullPageSpinner) bindings[5]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // toolbar is only available once super() has stored it. Registering it as contained lets
        // the base class run its bindings along with this binding's.
        this.setContainedBinding(toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag that layout processing put on rootLayout is cleared. setRootTag then records
        // this binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Java runs the all-ones field initializer before this constructor body, so invalidateAll() here
        // overwrites it. invalidateAll() is called last, after toolbar and rootLayout are assigned.
        this.invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding tracks its own lifecycle owner, so the owner is passed on to it as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is held only while mDirtyFlags is read; the included binding is checked after
        // the lock is released. A pending change in either one makes this method return true.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate and is separate from bit 0x1, which
                // onChangeProgressIndicator sets. The included binding is invalidated next, and
                // then requestRebind schedules executeBindings.
                this.mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
            this.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        // Only local field 0, the included progress-indicator binding, is observed. Any other id
        // reports no change.
        case 0:
            return onChangeProgressIndicator((ProgressBarBaseBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressIndicator(ProgressBarBaseBinding ProgressIndicator, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the base class to request a
        // rebind; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared without any being tested, since no view of this layout depends
            // on an expression. The included binding's pending bindings are then executed
            // directly.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
