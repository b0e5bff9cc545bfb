/*
 * Holds non-null references to the seven views of the notification accordion layout and inflates
 * that layout through ViewDataBinding.inflateInternal. NotificationAccordionBindingImpl extends
 * this class and takes each view from the inflated tree by id. The fields never change after the
 * constructor.
 */
package notification;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;

import com.priletia.shared.sdm.SdmResources;

public abstract class NotificationAccordionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final View leftBorderView;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView typeIconView;

  /**
   * Each argument is stored unchanged; rootLayout should be the layout's root, and leftBorderView
   * is a plain View rather than a widget subclass.
   */
  public NotificationAccordionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton actionButton, AppCompatTextView descriptionTextView, View leftBorderView,
      ConstraintLayout notificationLayout, ConstraintLayout rootLayout,
      AppCompatTextView titleTextView, AppCompatImageView typeIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descriptionTextView = descriptionTextView;
    this.leftBorderView = leftBorderView;
    this.notificationLayout = notificationLayout;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.typeIconView = typeIconView;
  }

  @NonNull
  public static NotificationAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the accordion layout into root, attaching only if attachToRoot is true, and casts
    // the binding returned to this type.
    return (NotificationAccordionBinding) ViewDataBinding.inflateInternal(inflater, SdmResources.layout.notification_accordion_view, root, attachToRoot, component);
  }
}
