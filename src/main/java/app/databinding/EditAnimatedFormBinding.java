/*
 * Declares a payment form layout's label, subtitle and four input views as final fields, plus a
 * public view model field. How the view model reaches the views is left to a subclass through
 * setViewModel. No inflate method is offered here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priletia.app.ui.view.edittextanimated.IconEditText;

import payments.viewmodel.PaymentInitiationViewModel;

public abstract class EditAnimatedFormBinding extends ViewDataBinding {
  /**
   * A direct write to this field does not go through setViewModel.
   */
  public PaymentInitiationViewModel mViewModel;
  // views
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final IconEditText firstInput;

  @NonNull
  public final IconEditText secondInput;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputEditText fourthInput;

  /**
   * Subclasses pass the views in this order: label, two IconEditText inputs, subtitle, then two
   * TextInputEditText inputs.
   */
  public EditAnimatedFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label, IconEditText firstInput, IconEditText secondInput,
      AppCompatTextView subtitle, TextInputEditText thirdInput, TextInputEditText fourthInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.subtitle = subtitle;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
  }

  public abstract void setViewModel(PaymentInitiationViewModel viewModel);
}
