/*
 * Abstract data-binding base for a title and value row: it holds the container and two TextViews,
 * plus the title and value strings that subclass setters store and executeBindings reads.
 */
package app.investments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TitleValueBindingBase extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  public String title;

  public String value;

  public TitleValueBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView valueView, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
    this.container = container;
  }

  /**
   * Implementations must also mark the matching dirty bit and request a rebind, or the view keeps
   * its old text.
   */
  public abstract void setTitle(String title);

  public abstract void setValue(String value);
}
