/*
 * Binds a payment entry form built from six included section layouts inside one container, plus a
 * scroll view, a spinner, dividers and a next button. A view model set through setCallback (or
 * through setVariable with the viewModel id) and a click listener are stored with dirty bits.
 * executeBindings hands them down to the child bindings and then runs each child's own bindings.
 * Two feature-flag checks, read only on a full rebind, decide which sections are visible.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the six children.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.priletia.app.R;

public class TransferFormBinding extends PaymentInitiationBinding2 {

    /**
     * There are thirteen slots: the six included layouts take slots 2 to 7 inside the container at
     * slot 1, and the id table fills slots 8 to 12.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
            new String[] {"view_debtor_section", "view_amount_section", "view_creditor_section",
                "view_creditor_section_fr", "view_france_date_container", "view_be_date_container"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.view_debtor_section, R.layout.view_amount_section,
                R.layout.view_creditor_section, R.layout.view_creditor_section_fr,
                R.layout.view_france_date_container, R.layout.view_be_date_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.beneficiary_page_submit_button_divider, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public TransferFormBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public TransferFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observed-field id for each included binding, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.view.View) bindings[10]
            , (app.databinding.EditAnimatedFormBinding) bindings[3]
            , (app.databinding.FormFieldsBinding) bindings[7]
            , (app.databinding.IconEditTextBinding) bindings[4]
            , (app.databinding.DebtorAccountBinding3) bindings[5]
            , (app.databinding.AbstractDebtorAccountBinding) bindings[2]
            , (app.databinding.PaymentDetailsBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.priletia.app.ui.view.Spinner) bindings[8]
            );
        // Each included binding is attached as a child of this one, so its changes and rebinds are
        // tied to the parent.
        setContainedBinding(this.accountRow);
        setContainedBinding(this.amountRow);
        setContainedBinding(this.dateRow);
        setContainedBinding(this.feeRow);
        setContainedBinding(this.noteRow);
        setContainedBinding(this.summaryRow);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 passes all three masks used in executeBindings; the children are
                // invalidated as well, so they redraw their own content.
                mDirtyFlags = 0x100L;
        }
        noteRow.invalidateAll();
        accountRow.invalidateAll();
        dateRow.invalidateAll();
        feeRow.invalidateAll();
        summaryRow.invalidateAll();
        amountRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in a fixed order and stops at the first one with pending work.
        if (noteRow.hasPendingBindings()) {
            return true;
        }
        if (accountRow.hasPendingBindings()) {
            return true;
        }
        if (dateRow.hasPendingBindings()) {
            return true;
        }
        if (feeRow.hasPendingBindings()) {
            return true;
        }
        if (summaryRow.hasPendingBindings()) {
            return true;
        }
        if (amountRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCallback(payments.viewmodel.PaymentInitiationViewModel ViewModel) {
        this.callback = ViewModel;
        synchronized(this) {
            // Bit 0x80 lies in the 0x180 mask, so the next pass hands the view model to all six
            // sections.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x40 lies in the 0x140 mask, and only four of the six sections receive the
            // listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted and routed to setCallback; the click listener has no id
    // here and must be set directly.
    if (app.alert.BR.viewModel == variableId) {
      setCallback((payments.viewmodel.PaymentInitiationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one included binding; fieldId 0, a change to the whole
        // child, sets that child's own bit, from 0x1 up to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeDebtorSection((app.databinding.AbstractDebtorAccountBinding) object, fieldId);
            case 1 :
                return onChangeBeDate((app.databinding.DebtorAccountBinding3) object, fieldId);
            case 2 :
                return onChangeCreditorSectionFr((app.databinding.PaymentDetailsBinding) object, fieldId);
            case 3 :
                return onChangeCreditorSection((app.databinding.FormFieldsBinding) object, fieldId);
            case 4 :
                return onChangeFranceDate((app.databinding.IconEditTextBinding) object, fieldId);
            case 5 :
                return onChangeAmountSection((app.databinding.EditAnimatedFormBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDebtorSection(app.databinding.AbstractDebtorAccountBinding AccountRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBeDate(app.databinding.DebtorAccountBinding3 summaryRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCreditorSectionFr(app.databinding.PaymentDetailsBinding accountRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCreditorSection(app.databinding.FormFieldsBinding noteRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFranceDate(app.databinding.IconEditTextBinding dateRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAmountSection(app.databinding.EditAnimatedFormBinding amountRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All six sections get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.noteRow.setLifecycleOwner(lifecycleOwner);
        this.accountRow.setLifecycleOwner(lifecycleOwner);
        this.dateRow.setLifecycleOwner(lifecycleOwner);
        this.feeRow.setLifecycleOwner(lifecycleOwner);
        this.summaryRow.setLifecycleOwner(lifecycleOwner);
        this.amountRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so the view model and the listener handed to the children come from one
        // read.
        android.view.View.OnClickListener clickListener = this.clickListener;
        payments.viewmodel.PaymentInitiationViewModel viewModel = this.callback;
        boolean flagsService2IsActive = false;
        boolean flagsService1IsActive = false;

        // The flags are read only on a full rebind, so a flag that changes later does not alter
        // section visibility until invalidateAll runs again.
        if ((dirtyFlags & 0x100L) != 0) {
            flagsService1IsActive = config.FeatureFlags.isFeatureOneEnabled();
            flagsService2IsActive = config.FeatureFlags.isFeatureTwoEnabled();
        }
        // 0x180 is a full rebind or a new view model. Example: setCallback alone gives 0x80, which
        // matches here but not 0x100 or 0x140, so visibility and listeners stay as they were.
        if ((dirtyFlags & 0x180L) != 0) {
            this.accountRow.setViewModel(viewModel);
            this.amountRow.setViewModel(viewModel);
            this.dateRow.setViewModel(viewModel);
            this.feeRow.setViewModel(viewModel);
            this.noteRow.setViewModel(viewModel);
            this.summaryRow.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Feature one controls the amountRow and dateRow sections and feature two the feeRow
            // and summaryRow sections; accountRow and noteRow keep their visibility.
            ui.views.ViewVisibilityKt.setVisible(this.amountRow.getRoot(), flagsService1IsActive);
            ui.views.ViewVisibilityKt.setVisible(this.dateRow.getRoot(), flagsService1IsActive);
            ui.views.ViewVisibilityKt.setVisible(this.feeRow.getRoot(), flagsService2IsActive);
            ui.views.ViewVisibilityKt.setVisible(this.summaryRow.getRoot(), flagsService2IsActive);
        }
        // 0x140 is a full rebind or a new listener; accountRow and amountRow never receive the
        // listener from this binding.
        if ((dirtyFlags & 0x140L) != 0) {
            this.dateRow.setClickListener(clickListener);
            this.feeRow.setClickListener(clickListener);
            this.noteRow.setClickListener(clickListener);
            this.summaryRow.setClickListener(clickListener);
        }
        // Runs after the values above are pushed, so each section binds with its new view model
        // and listener in the same pass.
        executeBindingsOn(noteRow);
        executeBindingsOn(accountRow);
        executeBindingsOn(dateRow);
        executeBindingsOn(feeRow);
        executeBindingsOn(summaryRow);
        executeBindingsOn(amountRow);
    }
    // dirty flag bits: 0x1-0x20 included layouts, 0x40 click listener, 0x80 view model, 0x100 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
