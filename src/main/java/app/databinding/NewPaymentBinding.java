/*
 * Binds a payment entry form of sixty view slots, two of which hold the same child account list
 * layout, included twice. A view model set through setViewModel supplies two LiveData booleans
 * that show or hide the start date and date layouts. Two click listeners send taps on the currency
 * and date texts back to the view model through onViewClicked. executeBindings re-reads a LiveData
 * only when its own bit, the view-model bit or the full-rebind bit is set, and re-registers it
 * under local field 1 or 3 so later value changes mark that bit again. The two child bindings are
 * invalidated, checked and executed alongside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.beneficiary.PaymentViewModel;
import app.beneficiary.PaymentViewModel2;
import app.ui.click.IndexedClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.priletia.app.R;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.edittextanimated.IconEditText;

import ui.views.ViewVisibilityKt;

public class NewPaymentBinding extends PaymentInitiationBinding implements IndexedClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(45);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 each include payment_child_account_list_layout, placed at slots 7 and 8.
        sIncludes.setIncludes(1, new String[]{"payment_child_account_list_layout"},
                new int[] {7},
                new int[] {R.layout.payment_child_account_list_layout});
        sIncludes.setIncludes(2, new String[]{"payment_child_account_list_layout"},
                new int[] {8},
                new int[] {R.layout.payment_child_account_list_layout});
        // The id-based slots run from 9 to 59, so mapBindings is asked for 60 slots.
        sViewsWithIds.put(R.id.spinner, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.debtor_section, 11);
        sViewsWithIds.put(R.id.select_debtor_account, 12);
        sViewsWithIds.put(R.id.divider_0, 13);
        sViewsWithIds.put(R.id.debtor_account_error, 14);
        sViewsWithIds.put(R.id.amount_label, 15);
        sViewsWithIds.put(R.id.amount_section, 16);
        sViewsWithIds.put(R.id.amount_integer_part, 17);
        sViewsWithIds.put(R.id.new_payment_input_field_integer, 18);
        sViewsWithIds.put(R.id.amount_fraction_part, 19);
        sViewsWithIds.put(R.id.new_payment_input_field_fraction, 20);
        sViewsWithIds.put(R.id.amount_error, 21);
        sViewsWithIds.put(R.id.creditor_section, 22);
        sViewsWithIds.put(R.id.divider_00, 23);
        sViewsWithIds.put(R.id.beneficiary_manual_entry_section, 24);
        sViewsWithIds.put(R.id.beneficiary_name_field, 25);
        sViewsWithIds.put(R.id.iban_field, 26);
        sViewsWithIds.put(R.id.creditor_empty_section, 27);
        sViewsWithIds.put(R.id.select_creditor_account, 28);
        sViewsWithIds.put(R.id.divider_1, 29);
        sViewsWithIds.put(R.id.creditor_account_error, 30);
        sViewsWithIds.put(R.id.add_address_book_section, 31);
        sViewsWithIds.put(R.id.add_to_address_radio_btn, 32);
        sViewsWithIds.put(R.id.repeat_section, 33);
        sViewsWithIds.put(R.id.repeat_item_name, 34);
        sViewsWithIds.put(R.id.divider_2, 35);
        sViewsWithIds.put(R.id.date_section, 36);
        sViewsWithIds.put(R.id.date_field, 37);
        sViewsWithIds.put(R.id.end_date_field, 38);
        sViewsWithIds.put(R.id.description_text, 39);
        sViewsWithIds.put(R.id.optional_text, 40);
        sViewsWithIds.put(R.id.description_tab, 41);
        sViewsWithIds.put(R.id.divider_section, 42);
        sViewsWithIds.put(R.id.beneficiary_page_submit_button_divider, 43);
        sViewsWithIds.put(R.id.btn_next, 44);
        sViewsWithIds.put(R.id.ben_save_divider, 45);
        sViewsWithIds.put(R.id.beneficiary_group, 46);
        sViewsWithIds.put(R.id.creditor_account_selector, 47);
        sViewsWithIds.put(R.id.creditor_account_divider, 48);
        sViewsWithIds.put(R.id.description_type_selector, 49);
        sViewsWithIds.put(R.id.free_text_option_label, 50);
        sViewsWithIds.put(R.id.esn_option_label, 51);
        sViewsWithIds.put(R.id.description_title, 52);
        sViewsWithIds.put(R.id.date_to_field, 53);
        sViewsWithIds.put(R.id.tv_to_date_text, 54);
        sViewsWithIds.put(R.id.debtor_empty_view, 55);
        sViewsWithIds.put(R.id.debtor_select_label, 56);
        sViewsWithIds.put(R.id.debtor_account_container, 57);
        sViewsWithIds.put(R.id.schedule_section, 58);
        sViewsWithIds.put(R.id.ben_save_space, 59);
    }

    /**
     * Bits 0x1 to 0x8 follow local fields 0 to 3, 0x10 marks a new view model and 0x20 a full
     * rebind. Every bit starts set, so pending work is reported before the first pass.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created in the constructor as an IndexedClickListener with index 2; onViewClicked receives
     * that index as its position.
     */
    public final View.OnClickListener submitListener;
    /**
     * Created with index 1, which onViewClicked receives as its position.
     */
    public final View.OnClickListener cancelListener;

    public NewPaymentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes,
                sViewsWithIds));
    }

    public NewPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four cases in onFieldChange. Each slot cast must
        // match the view type in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 4, (LinearLayout) bindings[31], (AppCompatImageView) bindings[32],
                (AppCompatTextView) bindings[21], (IconEditText) bindings[19], (IconEditText) bindings[17],
                (AppCompatTextView) bindings[15], (LinearLayout) bindings[16], (LinearLayout) bindings[24],
                (IconEditText) bindings[25], (View) bindings[43], (MaterialButton) bindings[44],
                (AppCompatTextView) bindings[30], (LinearLayout) bindings[27], (LinearLayout) bindings[2],
                (LinearLayout) bindings[22], (IconEditText) bindings[37], (ConstraintLayout) bindings[36],
                (AppCompatTextView) bindings[14], (LinearLayout) bindings[1], (LinearLayout) bindings[11],
                (LinearLayout) bindings[41], (AppCompatTextView) bindings[39], (View) bindings[13],
                (View) bindings[23], (View) bindings[29], (View) bindings[35],
                (LinearLayout) bindings[42], (IconEditText) bindings[38], (AppCompatTextView) bindings[4],
                (IconEditText) bindings[6], (IconEditText) bindings[5], (AppCompatTextView) bindings[3],
                (IconEditText) bindings[26], (PaymentChildAccountListBinding) bindings[8],
                (PaymentChildAccountListBinding) bindings[7], (TextInputEditText) bindings[20], (TextInputEditText) bindings[18],
                (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[34], (LinearLayout) bindings[33],
                (NestedScrollView) bindings[10], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[12],
                (FullPageSpinner) bindings[9],
                (View) bindings[45], (Group) bindings[46], (LinearLayout) bindings[47], (View) bindings[48],
                (LinearLayout) bindings[49], (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[51], (AppCompatTextView) bindings[52],
                (IconEditText) bindings[53], (AppCompatTextView) bindings[54], (LinearLayout) bindings[55], (AppCompatTextView) bindings[56],
                (LinearLayout) bindings[57], (LinearLayout) bindings[58], (Space) bindings[59]);
        this.startDateInput.setTag(null);
        this.endDateInput.setTag(null);
        this.currencyText.setTag(null);
        this.startDateLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.dateText.setTag(null);
        // Both included bindings are registered with this one as their container.
        setContainedBinding(this.debtorAccountView);
        setContainedBinding(this.creditorAccountView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listeners are created after the views are mapped and before invalidateAll, so the
        // first pass can attach them under bit 0x20.
        submitListener = new IndexedClickListener(this, 2);
        cancelListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 passes every mask in executeBindings (0x3a, 0x32, 0x38 and 0x20), so one full
            // pass re-reads both LiveData values and reattaches the listeners.
            dirtyFlags = 0x20L;
        }
        this.creditorAccountView.invalidateAll();
        this.debtorAccountView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (creditorAccountView.hasPendingBindings()) {
            return true;
        }
        if (debtorAccountView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Only id 72 is accepted, matching the id setViewModel notifies; a value of another type
        // throws ClassCastException.
        boolean variableSet = true;
        if (72 == variableId) {
            setViewModel((PaymentViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PaymentViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of both masks 0x32 and 0x38, so a new view model makes the next pass
            // fetch and re-register both LiveData objects.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. Each
        // handler acts only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((PaymentChildAccountListBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeFormState((PaymentChildAccountListBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSubmit((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(PaymentChildAccountListBinding ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 lies outside every mask in executeBindings, so it only triggers a pass that
                // runs the child bindings.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 belongs to mask 0x32 but not to 0x38, so a value change in the LiveData at
                // local field 1 redraws only the start date layout.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormState(PaymentChildAccountListBinding FormState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Like 0x1, bit 0x4 falls outside every mask, so the pass it triggers only runs
                // the child bindings.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubmit(MutableLiveData<Boolean> ViewModelSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x8 belongs to mask 0x38 but not to 0x32, so a value change at local field 3
                // redraws only the date layout.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner Lifecycle) {
        super.setLifecycleOwner(Lifecycle);
        // The child bindings also get the owner, for their own LiveData observation.
        this.creditorAccountView.setLifecycleOwner(Lifecycle);
        this.debtorAccountView.setLifecycleOwner(Lifecycle);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once per pass; a setViewModel call during the pass sets 0x10
        // again and triggers another pass.
        PaymentViewModel viewModel = this.viewModel;
        boolean vmDisabled = false;
        boolean vmEnabled = false;

        // The outer mask 0x3a is the union of 0x32 and 0x38, so this block is skipped when neither
        // value can have changed.
        if ((dirtyFlags & 0x3aL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData vmDisabledGetDisabledLiveData = null;
                if (viewModel != null) {
                    vmDisabledGetDisabledLiveData = viewModel.getDisabledLiveData();
                }
                // observe the live data under local field id 1
                updateLiveDataRegistration(1, vmDisabledGetDisabledLiveData);
                // safeUnbox turns a null LiveData or a null value into false, so with no view
                // model vmDisabled is false.
                vmDisabled = safeUnbox(vmDisabledGetDisabledLiveData != null
                        ? (Boolean) vmDisabledGetDisabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData vmEnabledGetEnabledLiveData = null;
                if (viewModel != null) {
                    vmEnabledGetEnabledLiveData = viewModel.getEnabledLiveData();
                }
                // observe the live data under local field id 3
                updateLiveDataRegistration(3, vmEnabledGetEnabledLiveData);
                // The same null-to-false rule applies. Example: an enabled LiveData holding true
                // gives vmEnabled true, and true is passed for the date layout below.
                vmEnabled = safeUnbox(vmEnabledGetEnabledLiveData != null
                        ? (Boolean) vmEnabledGetEnabledLiveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, because both listeners are final and never change.
            this.currencyText.setOnClickListener(this.submitListener);
            this.dateText.setOnClickListener(this.cancelListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Guarded by the same 0x32 mask that computes vmDisabled, so the default false is
            // never applied by mistake when that value was not read.
            ViewVisibilityKt.setVisible(this.startDateLayout, vmDisabled);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewVisibilityKt.setVisible(this.dateLayout, vmEnabled);
        }
        // The child bindings run on every pass, whatever bits were set.
        executeBindingsOn(creditorAccountView);
        executeBindingsOn(debtorAccountView);
    }

    @Override
    public final void onViewClicked(int position, View view) {
        // Each position is the index given to one IndexedClickListener: 1 is cancelListener on
        // dateText and 2 is submitListener on currencyText. A tap with no view model set does
        // nothing.
        switch (position) {
            case 1: {
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.enableButton();
                }
                break;
            }
            case 2: {
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.disableButton();
                }
                break;
            }
        }
    }
}
