package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract binding for payment_alphabet_index_layout. It is created with bind() on an existing
 * view, not inflated.
 */
public abstract class PaymentAlphabetIndexBinding extends G1.n_2 {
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
    // Falls back to G1.f_2.d() as the component.
    return bind(view, G1.f_2.d());
  }

  @Deprecated
  public static PaymentAlphabetIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from payment_alphabet_index_layout for the cast to succeed.
    return (PaymentAlphabetIndexBinding)G1.n_2.k(component, view, com.priletia.app.R.layout.payment_alphabet_index_layout);
  }
}
