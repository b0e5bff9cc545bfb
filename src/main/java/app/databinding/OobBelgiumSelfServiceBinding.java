/*
 * Holds a divider, a title and a message view as final fields, and inflates the
 * oob_belgium_self_service_layout layout. The short inflate passes DataBindingUtil's default
 * component to the long one, which hands the layout id to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.R;

public abstract class OobBelgiumSelfServiceBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Subclasses pass the views in this order: divider, title, message.
   */
  public OobBelgiumSelfServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static OobBelgiumSelfServiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OobBelgiumSelfServiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.oob_belgium_self_service_layout, root, attachToRoot, bindingComponent);
  }
}
