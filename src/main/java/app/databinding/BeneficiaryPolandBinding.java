/*
 * Binds a beneficiary form screen whose root holds one included layout plus a spinner, name and
 * IBAN inputs, and a submit button. The static tables tell the parent's view mapping which array
 * slot each view lands in. The constructor hands those slots to the parent and registers the
 * include as its one observed child. The binding declares no variables of its own, so its dirty
 * flags only track the include and a full refresh, and executing bindings just forwards to the
 * included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priletia.app.R;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.edittextanimated.IconEditText;

public class BeneficiaryPolandBinding extends BeneficiaryBinding {
    /**
     * Eleven slots: slot 0 is the root, slot 1 the included layout, and slots 2 to 10 come from
     * the id table below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"beneficiary_poland_layout"}, new int[]{1}, new int[]{ R.layout.beneficiary_poland_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.beneficiary_spinner, 2);
        sViewsWithIds.put(R.id.beneficiary_name_edit_text, 3);
        sViewsWithIds.put(R.id.beneficiary_name_edit_text_input, 4);
        sViewsWithIds.put(R.id.beneficiary_name_pencil_icon, 5);
        sViewsWithIds.put(R.id.beneficiary_iban_edit_text, 6);
        sViewsWithIds.put(R.id.beneficiary_iban_edit_text_input, 7);
        sViewsWithIds.put(R.id.beneficiary_iban_pencil_icon, 8);
        sViewsWithIds.put(R.id.beneficiary_page_submit_button_divider, 9);
        sViewsWithIds.put(R.id.beneficiary_page_submit_button, 10);
    }


    public BeneficiaryPolandBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once into an 11-entry array, which the second constructor then casts into
        // the parent's view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public BeneficiaryPolandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes here must match both static tables, and the 1 tells the parent there is one
        // observed child field, the include at local field id 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (IconEditText) bindings[6], (TextInputEditText) bindings[7], (ImageView) bindings[8], (IconEditText) bindings[3], (TextInputEditText) bindings[4], (ImageView) bindings[5], (Button) bindings[10], (View) bindings[9], (BeneficiaryAddressBinding) bindings[1], (FullPageSpinner) bindings[2]);
        // Starts with every bit set until invalidateAll below narrows the flags to the
        // full-refresh bit.
        dirtyFlags = -1L;

        // The root is located by its layout tag rather than an id, so its tag is cleared once it
        // has been mapped.
        this.rootLayout.setTag(null);
        // Links the include to this binding so that its rebinds are driven from here.
        setContainedBinding(footerState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then asks the include outside the lock; either one
        // pending is enough.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh, while bit 0x1 is raised by onChangeBeneficiary when
            // the include reports a change.
            dirtyFlags = 2;
        }
        footerState.invalidateAll();
        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables are declared here, so every variable id is rejected.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBeneficiary((BeneficiaryAddressBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBeneficiary(BeneficiaryAddressBinding Beneficiary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 of the include marks this binding dirty; any other id
                    // returns false and leaves the flags untouched.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because nothing here depends on them, but
            // the include's own bindings still run.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(footerState);
    }

}
