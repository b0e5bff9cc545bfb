/*
 * Abstract base binding for payment_alphabet_index_layout, holding the root ConstraintLayout and
 * the index text view. It offers only bind() overloads, which attach a binding to a view already
 * inflated from that layout rather than inflating one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PaymentAlphabetIndexBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView indexText;

  public PaymentAlphabetIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView indexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.indexText = indexText;
  }

  public static PaymentAlphabetIndexBinding bind(@NonNull View view) {
    // Falls back to androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the value from ViewDataBinding.bind() is cast to this type.
   */
  @Deprecated
  public static PaymentAlphabetIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PaymentAlphabetIndexBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.priletia.app.R.layout.payment_alphabet_index_layout);
  }
}
