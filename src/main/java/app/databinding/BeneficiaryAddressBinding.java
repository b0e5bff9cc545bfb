/*
 * Exposes the views of a beneficiary address layout: an address input with its edit text and
 * pencil icon, a pays row of icon, label and value between two dividers, an error text and the
 * root layout. No variables are bound. The subclass resolves every view from a mapped array and
 * hands them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priletia.app.ui.view.edittextanimated.IconEditText;

public abstract class BeneficiaryAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText addressEditText;
    @NonNull
    public final IconEditText addressInput;
    @NonNull
    public final AppCompatImageView pencilIcon;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final AppCompatTextView errorView;
    @NonNull
    public final AppCompatImageView payIcon;
    @NonNull
    public final AppCompatTextView payLabel;
    @NonNull
    public final AppCompatTextView payValue;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Each view argument is stored into its final field; the subclass decides which array slot
     * feeds which parameter.
     */
    public BeneficiaryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText addressEditText, IconEditText addressInput,
            AppCompatImageView pencilIcon, View dividerOne, View dividerTwo,
            AppCompatTextView errorView, AppCompatImageView payIcon, AppCompatTextView payLabel,
            AppCompatTextView payValue, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEditText = addressEditText;
        this.addressInput = addressInput;
        this.pencilIcon = pencilIcon;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.errorView = errorView;
        this.payIcon = payIcon;
        this.payLabel = payLabel;
        this.payValue = payValue;
        this.rootLayout = rootLayout;
    }
}
