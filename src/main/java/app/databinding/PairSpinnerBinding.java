/*
 * Holds a label TextView, a value TextView and a Spinner as final fields supplied by a subclass
 * constructor; it declares no variables, setters or factory methods, so filling the views is left
 * to callers or subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.Spinner;

public abstract class PairSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final Spinner spinner;

  public PairSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.spinner = spinner;
  }
}
