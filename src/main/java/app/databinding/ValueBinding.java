/*
 * Holds a title text view, an icon and a ConstraintLayout root as final fields set by a subclass
 * constructor, together with a String mValue that a subclass writes through its setValue
 * implementation. It declares no inflate or bind method.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {
  public String mValue;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout root;

  public ValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconView, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.root = root;
  }

  public abstract void setValue(@Nullable String value);
}
