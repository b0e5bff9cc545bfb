/*
 * Declares the abstract binding for a layout with two IconEditText inputs, a divider view and an
 * included clickable item binding. It also holds a payment initiation view model and a click
 * listener, which subclasses bind through the two setters. It has no inflate helpers of its own,
 * so instances come from a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.edittextanimated.IconEditText;

import payments.viewmodel.PaymentInitiationViewModel;

public abstract class IconEditTextBinding extends ViewDataBinding{

    @NonNull
    public final IconEditText inputField;

    @NonNull
    public final View divider;

    @NonNull
    public final IconEditText secondaryInput;

    @NonNull
    public final ClickableItemBinding2 includedLayout;

    /**
     * A plain field; assigning it directly skips setViewModel.
     */
    public PaymentInitiationViewModel viewModel;

    public View.OnClickListener clickListener;

    public IconEditTextBinding(Object bindingComponent, View root, int localFieldCount,
                                  IconEditText inputField, View divider,
                                  IconEditText secondaryInput, ClickableItemBinding2 includedLayout) {
        super(bindingComponent, root, localFieldCount);

        this.inputField = inputField;
        this.divider = divider;
        this.secondaryInput = secondaryInput;
        // includedLayout is the child binding of the included clickable item, not a view.
        this.includedLayout = includedLayout;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable PaymentInitiationViewModel viewModel);

}
