/*
 * Concrete binding that fills the beneficiary summary's name, pays and address value views from an
 * AddBeneficiaryResponse. The IBAN value, labels, dividers, button and spinner are only located,
 * never written. setBeneficiary records the response, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under lock, then
 * reads the three getters and writes the views. A null response writes null text to all three
 * value views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BeneficiarySummaryBindingImpl extends BeneficiarySummaryBinding {
    
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots 4 to 20 for views found by id. Slots 1 to 3 hold the three
     * bound value views, found by tag, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.priletia.app.AppResources.id.beneficiary_summary_scroll_view, 4);
        sViewsWithIds.put(com.priletia.app.AppResources.id.layout_beneficiary_name, 5);
        sViewsWithIds.put(com.priletia.app.AppResources.id.beneficiary_name_label, 6);
        sViewsWithIds.put(com.priletia.app.AppResources.id.beneficiary_summary_divider_0, 7);
        sViewsWithIds.put(com.priletia.app.AppResources.id.layout_beneficiary_iban, 8);
        sViewsWithIds.put(com.priletia.app.AppResources.id.beneficiary_iban_label, 9);
        sViewsWithIds.put(com.priletia.app.AppResources.id.beneficiary_iban_value, 10);
        sViewsWithIds.put(com.priletia.app.AppResources.id.beneficiary_summary_divider_1, 11);
        sViewsWithIds.put(com.priletia.app.AppResources.id.layout_beneficiary_pays, 12);
        sViewsWithIds.put(com.priletia.app.AppResources.id.beneficiary_pays_label, 13);
        sViewsWithIds.put(com.priletia.app.AppResources.id.beneficiary_summary_divider_2, 14);
        sViewsWithIds.put(com.priletia.app.AppResources.id.layout_beneficiary_address, 15);
        sViewsWithIds.put(com.priletia.app.AppResources.id.beneficiary_address_label, 16);
        sViewsWithIds.put(com.priletia.app.AppResources.id.beneficiary_summary_divider_3, 17);
        sViewsWithIds.put(com.priletia.app.AppResources.id.beneficiary_summary_submit_button_divider, 18);
        sViewsWithIds.put(com.priletia.app.AppResources.id.beneficiary_summary_btn_confirm, 19);
        sViewsWithIds.put(com.priletia.app.AppResources.id.beneficiary_spinner, 20);
    }

    // bit 0 (0x1L): beneficiary changed, bit 1 (0x2L): rebind everything
    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BeneficiarySummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one slot for each index from 0 to 20; it has to grow if a mapped
        // index goes past 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public BeneficiarySummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order. For example, slot 16 becomes the address
        // label and slot 3 the address value, while the IBAN value at slot 10 is reached by id and
        // gets no text below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.priletia.app.ui.view.FullPageSpinner) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (View) bindings[7]
            , (View) bindings[11]
            , (View) bindings[14]
            , (View) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        );
        // Clears the binding tags from the three bound value views after mapping; the views found
        // by id need no clearing.
        addressValue.setTag(null);
        nameValue.setTag(null);
        paysValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root for later lookup; invalidateAll then queues the first
        // full pass.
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
    public void setBeneficiary(com.priletia.app.payments.model.beneficiary.response.AddBeneficiaryResponse Beneficiary) {
        this.beneficiary = Beneficiary;
        synchronized(this) {
            // Locked to pair with the snapshot-and-clear in executeBindings; an unlocked OR could
            // be overwritten by that reset and the change lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with a fixed id before the rebind is queued.
        notifyPropertyChanged(83);
        // requestRebind does not bind at once. Several setBeneficiary calls before the next pass
        // lead to one executeBindings that uses the last response.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local copy is what the rest of this method tests; the shared field is cleared at
            // once so that new changes start a fresh set of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } 
            java.lang.String beneficiaryAddress = null;
            java.lang.String beneficiaryName = null;
            java.lang.String beneficiaryPays = null;
            com.priletia.app.payments.model.beneficiary.response.AddBeneficiaryResponse beneficiary = this.beneficiary;
        // Either the beneficiary bit or the full-rebind bit triggers the reads; with neither set,
        // the method ends without touching any view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (beneficiary != null) {
                beneficiaryPays = beneficiary.getPays();
                beneficiaryName = beneficiary.getName();
                beneficiaryAddress = beneficiary.getAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged; a null
            // string shows as empty text.
            TextViewBindingAdapter.setText(this.addressValue, beneficiaryAddress);
            TextViewBindingAdapter.setText(this.nameValue, beneficiaryName);
            TextViewBindingAdapter.setText(this.paysValue, beneficiaryPays);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts as pending because the flags begin at -1. The constructor's invalidateAll
            // lowers them to 0x2, which stays pending until the first executeBindings.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 instead of ORing, which replaces any pending beneficiary bit; the 0x3 mask
            // in executeBindings still treats it as a full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
