/*
 * Abstract binding holding two final views, a divider and its LinearLayout container, which the
 * constructor assigns once; it declares no model or variables.
 */
package app.investments.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneDividerBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  public PhoneDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
  }

}
