/*
 * Declares the typed holder for the item_key_value row: a root layout and two text views, one for
 * a key and one for a value, with no bindable variables. Callers inflate it through the static
 * methods and set both texts directly on keyTextView and valueTextView.
 */
package app.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.ui.UiResources;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView keyTextView;

  @NonNull
  public final TextView valueTextView;

  public ItemKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView keyTextView, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.keyTextView = keyTextView;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root serves only as the parent for layout params unless attachToRoot is true; the cast
    // assumes the resource is bound to this type.
    return (ItemKeyValueBinding) ViewDataBinding.inflateInternal(inflater, UiResources.layout.item_key_value, root, attachToRoot, component);
  }
}
