/*
 * Adds a typed alphaIndexText field to PaymentAlphabetIndexBinding. The static inflate and bind
 * factories both use payment_alphabet_index_layout and the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

/**
 * Base for the alphabet index row of the creditor list (payment_alphabet_index_layout): the root
 * and the index letter. It is the PaymentAlphabetIndexBinding the alphabet index adapter binds.
 */
public abstract class AbstractAlphaIndexBinding extends PaymentAlphabetIndexBinding {
  @NonNull
  public final AppCompatTextView alphaIndexText;

  protected AbstractAlphaIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView alphaIndexText) {
    // The same root and text view go up to PaymentAlphabetIndexBinding, so both levels refer to
    // one view.
    super(_bindingComponent, _root, _localFieldCount, rootLayout, alphaIndexText);
    this.alphaIndexText = alphaIndexText;
  }

  @NonNull
  public static AbstractAlphaIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is returned as this type. attachToRoot set to true adds the row to root at once.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.payment_alphabet_index_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractAlphaIndexBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The cast expects the view to come from
    // payment_alphabet_index_layout.
    return (AbstractAlphaIndexBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, AppResources.layout.payment_alphabet_index_layout);
  }
}
