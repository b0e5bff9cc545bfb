/*
 * Abstract binding for the payment_initiation_layout form. The constructor takes one reference per
 * view, 59 in all, and stores each in a final field. The only variable is a PaymentViewModel2,
 * whose setter a subclass implements. Among the fields are IconEditText and TextInputEditText
 * inputs, many LinearLayout sections, plain View separators, a NestedScrollView, a
 * FullPageSpinner, a constraint Group, a Space, and two nested PaymentChildAccountListBinding
 * objects. inflate builds the concrete binding for the layout id through
 * ViewDataBinding.inflateInternal and casts it to this type. This class only holds references and
 * declares the setter; it writes nothing to any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.priletia.app.R;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.edittextanimated.IconEditText;

import app.beneficiary.PaymentViewModel2;

public abstract class PaymentInitiationBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The field order follows the constructor's parameter list, and the subclass must pass its
     * views in exactly that order. A swapped pair of the same type would compile but point fields
     * at the wrong views.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * nameInput, ibanInput, amountInput, descriptionInput, fractionInput, endDateInput,
     * startDateInput, reasonInput and dateToField are all IconEditText. Only startDateEdit and
     * endDateEdit use TextInputEditText.
     */
    @NonNull
    public final IconEditText nameInput;
    @NonNull
    public final IconEditText ibanInput;
    @NonNull
    public final AppCompatTextView ibanLabel;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final LinearLayout ibanLayout;
    @NonNull
    public final IconEditText amountInput;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final AppCompatTextView nextLabel;
    @NonNull
    public final LinearLayout frequencyLayout;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final LinearLayout endDateLayout;
    @NonNull
    public final IconEditText descriptionInput;
    @NonNull
    public final ConstraintLayout modeLayout;
    @NonNull
    public final AppCompatTextView modeText;
    @NonNull
    public final LinearLayout startDateLayout;
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final LinearLayout creditorLayout;
    @NonNull
    public final AppCompatTextView creditorText;
    /**
     * Typed as plain View, so the subclass may pass any view type for these separators without a
     * narrower cast.
     */
    @NonNull
    public final View separatorOne;
    @NonNull
    public final View separatorTwo;
    @NonNull
    public final View separatorThree;
    @NonNull
    public final View separatorFour;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final IconEditText fractionInput;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final IconEditText endDateInput;
    @NonNull
    public final IconEditText startDateInput;
    @NonNull
    public final AppCompatTextView currencyText;
    @NonNull
    public final IconEditText reasonInput;
    /**
     * Two separate instances of the same nested binding type. Each has its own views and its own
     * pending-bind state, so setting a variable on one does not affect the other.
     */
    @NonNull
    public final PaymentChildAccountListBinding debtorAccountView;
    @NonNull
    public final PaymentChildAccountListBinding creditorAccountView;
    /**
     * TextInputEditText, unlike the IconEditText fields startDateInput and endDateInput above.
     */
    @NonNull
    public final TextInputEditText startDateEdit;
    @NonNull
    public final TextInputEditText endDateEdit;
    @NonNull
    public final AppCompatTextView frequencyText;
    @NonNull
    public final AppCompatTextView summaryText;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatTextView titleLabel;
    /**
     * The spinner is a field like the rest; this class never shows or hides it itself.
     */
    @NonNull
    public final FullPageSpinner spinner;
    /**
     * The form's save row divider and space, beneficiary and description sections, end date and debtor
     * empty state (payment_initiation_layout's views 45 to 59).
     */
    @NonNull
    public final View benSaveDivider;
    /**
     * A ConstraintLayout Group: a visibility set on it applies to every view it references in the
     * layout.
     */
    @NonNull
    public final Group beneficiaryGroup;
    @NonNull
    public final LinearLayout creditorAccountSelector;
    @NonNull
    public final View creditorAccountDivider;
    @NonNull
    public final LinearLayout descriptionTypeSelector;
    @NonNull
    public final AppCompatTextView freeTextOptionLabel;
    @NonNull
    public final AppCompatTextView esnOptionLabel;
    @NonNull
    public final AppCompatTextView descriptionTitle;
    @NonNull
    public final IconEditText dateToField;
    @NonNull
    public final AppCompatTextView tvToDateText;
    @NonNull
    public final LinearLayout debtorEmptyView;
    @NonNull
    public final AppCompatTextView debtorSelectLabel;
    @NonNull
    public final LinearLayout debtorAccountContainer;
    @NonNull
    public final LinearLayout scheduleSection;
    /**
     * A Space takes up room in the layout without drawing anything.
     */
    @NonNull
    public final Space benSaveSpace;
    /**
     * The constructor leaves this null; setViewModel is the declared way to supply it.
     */
    public PaymentViewModel2 viewModel;

    public PaymentInitiationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout, AppCompatImageView iconImage, AppCompatTextView titleText, IconEditText nameInput, IconEditText ibanInput, AppCompatTextView ibanLabel, LinearLayout nameLayout, LinearLayout ibanLayout, IconEditText amountInput, View divider, MaterialButton nextButton, AppCompatTextView nextLabel, LinearLayout frequencyLayout, LinearLayout dateLayout, LinearLayout endDateLayout, IconEditText descriptionInput, ConstraintLayout modeLayout, AppCompatTextView modeText, LinearLayout startDateLayout, LinearLayout accountLayout, LinearLayout creditorLayout, AppCompatTextView creditorText, View separatorOne, View separatorTwo, View separatorThree, View separatorFour, LinearLayout summaryLayout, IconEditText fractionInput, AppCompatTextView dateText, IconEditText endDateInput, IconEditText startDateInput, AppCompatTextView currencyText, IconEditText reasonInput, PaymentChildAccountListBinding debtorAccountView, PaymentChildAccountListBinding creditorAccountView, TextInputEditText startDateEdit, TextInputEditText endDateEdit, AppCompatTextView frequencyText, AppCompatTextView summaryText, LinearLayout buttonsLayout, NestedScrollView scrollView, AppCompatTextView errorText, AppCompatTextView titleLabel, FullPageSpinner spinner, View benSaveDivider, Group beneficiaryGroup, LinearLayout creditorAccountSelector, View creditorAccountDivider, LinearLayout descriptionTypeSelector, AppCompatTextView freeTextOptionLabel, AppCompatTextView esnOptionLabel, AppCompatTextView descriptionTitle, IconEditText dateToField, AppCompatTextView tvToDateText, LinearLayout debtorEmptyView, AppCompatTextView debtorSelectLabel, LinearLayout debtorAccountContainer, LinearLayout scheduleSection, Space benSaveSpace) {
        // The super call must come first, and each later line writes one final field exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.ibanInput = ibanInput;
        this.ibanLabel = ibanLabel;
        this.nameLayout = nameLayout;
        this.ibanLayout = ibanLayout;
        this.amountInput = amountInput;
        this.divider = divider;
        this.nextButton = nextButton;
        this.nextLabel = nextLabel;
        this.frequencyLayout = frequencyLayout;
        this.dateLayout = dateLayout;
        this.endDateLayout = endDateLayout;
        this.descriptionInput = descriptionInput;
        this.modeLayout = modeLayout;
        this.modeText = modeText;
        this.startDateLayout = startDateLayout;
        this.accountLayout = accountLayout;
        this.creditorLayout = creditorLayout;
        this.creditorText = creditorText;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        this.summaryLayout = summaryLayout;
        this.fractionInput = fractionInput;
        this.dateText = dateText;
        this.endDateInput = endDateInput;
        this.startDateInput = startDateInput;
        this.currencyText = currencyText;
        this.reasonInput = reasonInput;
        this.debtorAccountView = debtorAccountView;
        this.creditorAccountView = creditorAccountView;
        this.startDateEdit = startDateEdit;
        this.endDateEdit = endDateEdit;
        this.frequencyText = frequencyText;
        this.summaryText = summaryText;
        this.buttonsLayout = buttonsLayout;
        this.scrollView = scrollView;
        this.errorText = errorText;
        this.titleLabel = titleLabel;
        this.spinner = spinner;
        this.benSaveDivider = benSaveDivider;
        this.beneficiaryGroup = beneficiaryGroup;
        this.creditorAccountSelector = creditorAccountSelector;
        this.creditorAccountDivider = creditorAccountDivider;
        this.descriptionTypeSelector = descriptionTypeSelector;
        this.freeTextOptionLabel = freeTextOptionLabel;
        this.esnOptionLabel = esnOptionLabel;
        this.descriptionTitle = descriptionTitle;
        this.dateToField = dateToField;
        this.tvToDateText = tvToDateText;
        this.debtorEmptyView = debtorEmptyView;
        this.debtorSelectLabel = debtorSelectLabel;
        this.debtorAccountContainer = debtorAccountContainer;
        this.scheduleSection = scheduleSection;
        this.benSaveSpace = benSaveSpace;
    }

    @NonNull
    public static PaymentInitiationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentInitiationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns the binding that inflateInternal makes for payment_initiation_layout. With
        // attachToRoot true the form is also added to root, and the cast throws if the binding has
        // another type.
        return (PaymentInitiationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.payment_initiation_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract; a subclass decides how the view model's state reaches the views above.
     */
    public abstract void setViewModel(PaymentViewModel2 viewModel);
}
