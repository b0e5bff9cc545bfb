/*
 * Declares the typed view holder for the common_nodata_item layout. It has four view references
 * fixed at construction and three bindable values (title, message, icon) whose setters the
 * implementation supplies. The static inflate methods build an instance from the layout resource
 * through ViewDataBinding.inflateInternal, and callers then push values through the setters.
 */
package app.text;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.ui.UiResources;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CommonNodataItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  /**
   * Holds the last value given to setMessage; writing this public field directly sets no dirty
   * bit, so the views would not change until something else triggers a full rebind.
   */
  public String messageText;

  public Drawable iconDrawable;

  public String titleText;

  public CommonNodataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  /**
   * Implementations store the value and schedule a rebind, so the view changes on the next
   * executeBindings pass rather than at once.
   */
  public abstract void setMessage(String message);

  public abstract void setIcon(Drawable icon);

  public abstract void setTitle(String title);

  @NonNull
  public static CommonNodataItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonNodataItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only if the layout resource is bound to this class; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return (CommonNodataItemBinding) ViewDataBinding.inflateInternal(inflater, UiResources.layout.common_nodata_item, root, attachToRoot, component);
  }
}
