/*
 * Abstract base binding for a payment form with three IconEditText fields, four labels and two
 * dividers, all fixed once by a subclass constructor. It also holds a PaymentInitiationViewModel
 * in mViewModel, a public field that is not final. setViewModel() is left to each subclass, which
 * decides how setting the model marks its bindings dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.priletia.app.ui.view.edittextanimated.IconEditText;
import payments.viewmodel.PaymentInitiationViewModel;

public abstract class FormFieldsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final IconEditText firstField;

  @NonNull
  public final IconEditText secondField;

  @NonNull
  public final IconEditText thirdField;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView thirdLabel;

  @NonNull
  public final AppCompatTextView fourthLabel;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Stays null until setViewModel() in a subclass assigns it; nothing in this class writes it.
   */
  public PaymentInitiationViewModel mViewModel;

  public FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconEditText firstField, IconEditText secondField, IconEditText thirdField,
      AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel,
      AppCompatTextView fourthLabel, View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * Declared abstract so each concrete binding supplies its own dirty-flag handling; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable PaymentInitiationViewModel viewModel);
}
