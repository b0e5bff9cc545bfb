/*
 * Abstract binding for the external creditor child item, holding its label text, value text and
 * container layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public abstract class ExternalCreditorChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final ConstraintLayout itemLayout;

  public ExternalCreditorChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText, AppCompatTextView valueText, ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.itemLayout = itemLayout;
  }

  public static ExternalCreditorChildBinding inflate(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExternalCreditorChildBinding inflate(@NonNull View view,
      Object component) {
    // Binds an already inflated view instead of inflating a new one; ViewDataBinding.bind uses
    // payment_external_creditor_child_layout, so the view must come from that layout for the cast
    // to hold.
    return (ExternalCreditorChildBinding) ViewDataBinding.bind(component, view, AppResources.layout.payment_external_creditor_child_layout);
  }
}
