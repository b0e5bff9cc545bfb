/*
 * Finds the ten views of the beneficiary address layout and exposes them without binding any
 * values. The static map assigns each view id an array slot, and the constructor casts those slots
 * into the parent's fields. Each later binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.edittextanimated.IconEditText;

public class BeneficiaryAddressBindingImpl extends BeneficiaryAddressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view resource ids and values are slots in the bindings array. Slot 0 is left
        // for the root, so slots 1 to 9 come from this map and the array needs 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.beneficiary_pays_divider_1, 1);
        sViewsWithIds.put(AppResources.id.beneficiary_pays_label, 2);
        sViewsWithIds.put(AppResources.id.beneficiary_pays_value, 3);
        sViewsWithIds.put(AppResources.id.beneficiary_pays_icon, 4);
        sViewsWithIds.put(AppResources.id.beneficiary_pays_divider_2, 5);
        sViewsWithIds.put(AppResources.id.beneficiary_pays_error_view, 6);
        sViewsWithIds.put(AppResources.id.beneficiary_address_edittext, 7);
        sViewsWithIds.put(AppResources.id.beneficiary_address_edit_text_input, 8);
        sViewsWithIds.put(AppResources.id.beneficiary_address_pencil_icon, 9);
    }

    public BeneficiaryAddressBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BeneficiaryAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8, keyed by beneficiary_address_edit_text_input, is cast to TextInputEditText for
        // addressEditText, and slot 7, keyed by beneficiary_address_edittext, is cast to
        // IconEditText for addressInput.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[8]
            , (IconEditText) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (View) bindings[1]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // Only the root's tag is cleared here; nothing in this constructor touches the tags of the
        // other nine views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variable feeds any view, so a pass only resets the flag, which lets
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
