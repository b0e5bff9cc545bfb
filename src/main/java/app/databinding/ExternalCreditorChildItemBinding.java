/*
 * Holds a label text, a value text and a ConstraintLayout root for an external creditor child row,
 * plus an ExternalCreditorAccount field. bind attaches to a view that is already inflated. The
 * one-argument form passes the default binding component to the two-argument form, which binds
 * against payment_external_creditor_child_list_item_layout and casts the result. A subclass
 * supplies setAccount.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.newpayments.model.ExternalCreditorAccount;

public abstract class ExternalCreditorChildItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ExternalCreditorAccount mAccount;

  public ExternalCreditorChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView labelText, AppCompatTextView valueText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.rootLayout = rootLayout;
  }

  public abstract void setAccount(ExternalCreditorAccount account);

  /**
   * Returns mAccount as it stands, which is null until something assigns it.
   */
  public ExternalCreditorAccount getAccount() {
    return mAccount;
  }

  public static ExternalCreditorChildItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExternalCreditorChildItemBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (ExternalCreditorChildItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, AppResources.layout.payment_external_creditor_child_list_item_layout);
  }
}
