/*
 * Abstract base binding holding a title text view and a divider view, both set once by the
 * subclass constructor, with no variables or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TitleDividerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  public TitleDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
  }
}
