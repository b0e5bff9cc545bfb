/*
 * Declares the binding for the payment details form: date, frequency and free-text fields, a
 * divider, and a nested binding for the included repeat section. It also holds two layout
 * variables, a click listener and the payment initiation view model, each changed through an
 * abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.priletia.app.ui.view.edittextanimated.IconEditText;
import payments.viewmodel.PaymentInitiationViewModel;

public abstract class PaymentDetailsBinding extends androidx.databinding.ViewDataBinding {

    public View.OnClickListener clickListener;

    public PaymentInitiationViewModel viewModel;

    @NonNull
    public final IconEditText dateField;

    @NonNull
    public final View divider;

    @NonNull
    public final IconEditText frequencyField;

    @NonNull
    public final IconEditText freeTextField;

    /**
     * Nested binding of an included layout; its own views are reached through its fields.
     */
    @NonNull
    public final ClickableItemBinding repeatSection;

    public PaymentDetailsBinding(Object bindingComponent, View root, int localFieldCount, IconEditText dateField,View divider, IconEditText frequencyField, IconEditText freeTextField, ClickableItemBinding repeatSection) {
        super(bindingComponent, root, localFieldCount);
        this.dateField = dateField;
        this.divider = divider;
        this.frequencyField = frequencyField;
        this.freeTextField = freeTextField;
        this.repeatSection = repeatSection;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setViewModel(PaymentInitiationViewModel viewModel);
}
