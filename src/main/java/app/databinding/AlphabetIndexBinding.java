/*
 * Base binding for a one-label row: it keeps the container and the label view, and stores
 * labelText, whose setter is left to the generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a single-label row (layout_account_search_type_bottomsheet in the app's mapper): the
 * container and the label that shows labelText.
 */
public abstract class AlphabetIndexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView labelView;

  @Bindable
  protected String labelText;

  protected AlphabetIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelView = labelView;
  }

  public abstract void setLabelText(@Nullable String labelText);

  @Nullable
  public String getLabelText() {
    return labelText;
  }
}
