/*
 * Abstract binding for the beneficiary summary layout, holding final references to twenty views.
 * These are label and value text pairs for name, IBAN, pays and address, with their constraint
 * layouts and dividers, plus a scroll view, a confirm button with its divider and a full-page
 * spinner. It also keeps the AddBeneficiaryResponse being shown, which the subclass turns into
 * text through setBeneficiary. Both inflate methods inflate with a null parent and without
 * attaching, so the caller must place the returned root view itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for {@code beneficiary_summary_layout}, implemented by {@link BeneficiarySummaryBindingImpl}.
 */
public abstract class BeneficiarySummaryBinding extends ViewDataBinding{
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAddress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutIban;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutName;
    @NonNull
    public final com.priletia.app.ui.view.FullPageSpinner spinner;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final View submitDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ibanLabel;
    @NonNull
    public final View dividerIban;
    @NonNull
    public final View dividerName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ibanValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paysValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paysLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPays;
    @NonNull
    public final View dividerPays;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressValue;
    @NonNull
    public final View dividerAddress;
    /**
     * Public and mutable. Assigning it directly skips the dirty flag and rebind that
     * setBeneficiary performs, so the views would not update.
     */
    public com.priletia.app.payments.model.beneficiary.response.AddBeneficiaryResponse beneficiary;
    
    /**
     * Parameters come grouped by view kind, not in field declaration order. Each is stored once in
     * its final field, and the subclass decides which mapped view fills each slot.
     */
    public BeneficiarySummaryBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView addressLabel
        , androidx.appcompat.widget.AppCompatTextView addressValue
        , androidx.appcompat.widget.AppCompatTextView ibanLabel
        , androidx.appcompat.widget.AppCompatTextView ibanValue
        , androidx.appcompat.widget.AppCompatTextView nameLabel
        , androidx.appcompat.widget.AppCompatTextView nameValue
        , androidx.appcompat.widget.AppCompatTextView paysLabel
        , androidx.appcompat.widget.AppCompatTextView paysValue
        , com.priletia.app.ui.view.FullPageSpinner spinner
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , android.view.View dividerName
        , android.view.View dividerIban
        , android.view.View dividerPays
        , android.view.View dividerAddress
        , androidx.core.widget.NestedScrollView scrollView
        , android.view.View submitDivider
        , androidx.constraintlayout.widget.ConstraintLayout layoutAddress
        , androidx.constraintlayout.widget.ConstraintLayout layoutIban
        , androidx.constraintlayout.widget.ConstraintLayout layoutName
        , androidx.constraintlayout.widget.ConstraintLayout layoutPays
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLabel = addressLabel;
        this.addressValue = addressValue;
        this.ibanLabel = ibanLabel;
        this.ibanValue = ibanValue;
        this.nameLabel = nameLabel;
        this.nameValue = nameValue;
        this.paysLabel = paysLabel;
        this.paysValue = paysValue;
        this.spinner = spinner;
        this.confirmButton = confirmButton;
        this.dividerName = dividerName;
        this.dividerIban = dividerIban;
        this.dividerPays = dividerPays;
        this.dividerAddress = dividerAddress;
        this.scrollView = scrollView;
        this.submitDivider = submitDivider;
        this.layoutAddress = layoutAddress;
        this.layoutIban = layoutIban;
        this.layoutName = layoutName;
        this.layoutPays = layoutPays;
    }
    /**
     * The shown implementation stores the response and queues a rebind that refreshes the name,
     * pays and address values.
     */
    public abstract void setBeneficiary(com.priletia.app.payments.model.beneficiary.response.AddBeneficiaryResponse _beneficiary);
    /**
     * Overload that uses the default binding component; there is no parent parameter because
     * inflation always passes a null root.
     */
    @NonNull
    public static app.databinding.BeneficiarySummaryBinding inflate(@NonNull android.view.LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static app.databinding.BeneficiarySummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, java.lang.Object _bindingComponent) { 
        // With a null root and attachToRoot false, LayoutInflater does not apply the root
        // element's layout parameters against a parent until the caller adds the view somewhere.
        return (app.databinding.BeneficiarySummaryBinding)inflateInternal(inflater, com.priletia.app.AppResources.layout.beneficiary_summary_layout, null, false,_bindingComponent);
    }
}
