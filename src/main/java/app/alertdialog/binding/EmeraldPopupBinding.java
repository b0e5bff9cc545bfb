/*
 * Abstract view binding for the emerald_popup layout that holds typed, final references to nine
 * views and the AlertDialogData model they display. The constructor receives views that are
 * already looked up and only stores them. A concrete subclass supplies setModel and must keep the
 * model in mModel so that getModel can return it. The static bind entry points attach an already
 * inflated view to a binding through ViewDataBinding.bind, using this layout's resource id.
 */
package app.alertdialog.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priletia.customalertdialog.AlertDialogData;
import com.priletia.customalertdialog.R;

public abstract class EmeraldPopupBinding extends ViewDataBinding {

  /**
   * Read back by getModel and by the subclass's executeBindings; it stays null until a model is
   * stored.
   */
  public AlertDialogData mModel;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView secondaryView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleView;

  public EmeraldPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView, TextView subtitleView, TextView titleView, ScrollView scrollView,
      TextView bodyView, ImageView iconView, TextView footerView, TextView secondaryView,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.subtitleView = subtitleView;
    this.scrollView = scrollView;
    this.bodyView = bodyView;
    this.iconView = iconView;
    this.footerView = footerView;
    this.secondaryView = secondaryView;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
  }

  public abstract void setModel(AlertDialogData model);

  public AlertDialogData getModel() {
    return mModel;
  }

  /**
   * Delegates to bindWithComponent with the process-wide default component, so callers need not
   * pass one.
   */
  public static EmeraldPopupBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmeraldPopupBinding bindWithComponent(@NonNull View view, Object component) {
    return (EmeraldPopupBinding) ViewDataBinding.bind(component, view, R.layout.emerald_popup);
  }

}
