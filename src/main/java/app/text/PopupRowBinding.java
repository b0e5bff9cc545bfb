/*
 * Declares the typed holder for the popup_row layout: a root and one text view, plus two bindable
 * values, checked and text, whose setters the implementation supplies. The inflate methods create
 * instances from the layout resource, and callers then pass values through the abstract setters.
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

public abstract class PopupRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * A boxed Boolean, so null is a possible third state besides true and false.
   */
  public Boolean checked;

  public String text;

  public PopupRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  public abstract void setChecked(Boolean checked);

  public abstract void setText(String text);

  @NonNull
  public static PopupRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (PopupRowBinding) ViewDataBinding.inflateInternal(inflater, UiResources.layout.popup_row, root, attachToRoot, component);
  }
}
