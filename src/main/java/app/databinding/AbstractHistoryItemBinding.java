/*
 * Holds the views of a history list row as final fields set when the binding is built: a money
 * amount, an IBAN, a name text and an inner layout. The class declares no binding variables, so
 * callers fill these views themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;

public abstract class AbstractHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final MoneyView moneyView;

  @NonNull
  public final IBanView ibanView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView nameText;

  public AbstractHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyView moneyView, IBanView ibanView, ConstraintLayout rootLayout,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyView = moneyView;
    this.ibanView = ibanView;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }
}
