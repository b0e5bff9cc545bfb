/*
 * Declares the typed holder for the error_item row: a root, an error text, an exclamation icon and
 * a retry text, plus one bindable value, errorText. Calling setErrorText schedules the error text
 * view to be updated. The icon and retry views are exposed for callers to handle themselves, and
 * the inflate methods create instances from the layout resource.
 */
package app.text;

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

public abstract class ErrorItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView exclamationIconView;

  @NonNull
  public final TextView retryTextView;

  /**
   * Holds the last value passed to setErrorText; writing the field directly does not schedule a
   * rebind.
   */
  public String errorText;

  public ErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView errorTextView, ImageView exclamationIconView,
      TextView retryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.errorTextView = errorTextView;
    this.exclamationIconView = exclamationIconView;
    this.retryTextView = retryTextView;
  }

  public abstract void setErrorText(String errorText);

  @NonNull
  public static ErrorItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ErrorItemBinding) ViewDataBinding.inflateInternal(inflater, UiResources.layout.error_item, root, attachToRoot, component);
  }
}
