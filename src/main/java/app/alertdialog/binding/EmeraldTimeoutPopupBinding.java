/*
 * Abstract view binding for the emerald_timeout_popup layout, holding final references to seven
 * views and the CountdownAlertDialogModel shown in them. Its constructor stores the views handed
 * over by a subclass. That subclass also implements setModel and keeps the model in mModel for
 * getModel. The static bind methods attach an already inflated view through ViewDataBinding.bind,
 * using this layout's resource id.
 */
package app.alertdialog.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alert.CountdownAlertDialogModel;

import com.priletia.customalertdialog.R;

public abstract class EmeraldTimeoutPopupBinding extends ViewDataBinding {

  /**
   * Null until a model is stored; getModel returns it unchanged.
   */
  public CountdownAlertDialogModel mModel;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView secondsView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleView;

  public EmeraldTimeoutPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, ConstraintLayout container, TextView secondsView,
      TextView bodyView, TextView footerView, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.secondsView = secondsView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
  }

  public abstract void setModel(CountdownAlertDialogModel model);

  public CountdownAlertDialogModel getModel() {
    return mModel;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the deprecated overload.
   */
  public static EmeraldTimeoutPopupBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmeraldTimeoutPopupBinding bindWithComponent(@NonNull View view, Object component) {
    return (EmeraldTimeoutPopupBinding) ViewDataBinding.bind(component, view, R.layout.emerald_timeout_popup);
  }

}
