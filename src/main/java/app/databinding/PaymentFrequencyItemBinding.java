/*
 * Holds the text view, root layout and arrow icon of payment_frequency_item_layout, and attaches a
 * binding to a view that is already inflated instead of inflating one. It declares no variables,
 * so callers write to frequencyText directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.R;

public abstract class PaymentFrequencyItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView frequencyText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView arrowIcon;

  public PaymentFrequencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView frequencyText, ConstraintLayout root, AppCompatImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequencyText = frequencyText;
    this.root = root;
    this.arrowIcon = arrowIcon;
  }

  public static PaymentFrequencyItemBinding bind(@NonNull View view) {
    // Forwards with the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentFrequencyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from payment_frequency_item_layout; the cast assumes the library's
    // binding for that layout extends this class.
    return (PaymentFrequencyItemBinding)ViewDataBinding.bind(component, view, R.layout.payment_frequency_item_layout);
  }
}
