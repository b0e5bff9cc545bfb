/*
 * Declares the binding for one key/value row. It holds the key and value text views, the three
 * bound variables, and abstract setters. In KeyValueBindingImpl each setter stores its value,
 * marks it dirty and requests a rebind.
 */
package portfolio.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class KeyValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView valueView;

  public Boolean alignRight;

  public String key;

  public String value;

  public KeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyView = keyView;
    this.valueView = valueView;
  }

  public abstract void setAlignRight(Boolean alignRight);

  public abstract void setKey(String key);

  public abstract void setValue(String value);
}
