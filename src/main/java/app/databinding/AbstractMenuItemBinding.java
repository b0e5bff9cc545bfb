/*
 * Holds the two views of a popup menu row and creates the binding either by inflating
 * custom_popup_item or by wrapping a view already inflated from it. Both factories pass
 * DataBindingUtil's default component, so a component set there also applies to menu rows. The
 * data binding mapper picks the concrete subclass that is built for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

/**
 * Base for a popup menu row (custom_popup_item): the menu item text and the divider below it.
 */
public abstract class AbstractMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMenuItem;

  @NonNull
  public final View vDivider;

  protected AbstractMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMenuItem, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenuItem = btnMenuItem;
    this.vDivider = vDivider;
  }

  @NonNull
  public static AbstractMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, a non-null root only
    // supplies layout parameters, and the caller adds the row itself.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.custom_popup_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractMenuItemBinding bind(@NonNull View view) {
    // The view must come from custom_popup_item so the mapper can build a binding for it; the
    // result is then cast to this base type.
    return (AbstractMenuItemBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, AppResources.layout.custom_popup_item);
  }
}
