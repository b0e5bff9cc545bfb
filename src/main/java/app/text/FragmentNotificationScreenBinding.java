/*
 * Declares the typed holder for the fragment_notification_screen layout: a retry button, an error
 * animation view, a constraint layout, and title and subtitle texts. It defines no bindable
 * variables, so callers inflate it with the static methods and work with the views directly.
 */
package app.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.priletia.shared.ui.UiResources;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  @NonNull
  public final LottieAnimationView errorAnimationView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * The fields are final, so a holder always points at the views it was built with; the subclass
   * must pass each mapped view to the matching typed parameter.
   */
  public FragmentNotificationScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button retryButton, LottieAnimationView errorAnimationView,
      ConstraintLayout layout, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.errorAnimationView = errorAnimationView;
    this.layout = layout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static FragmentNotificationScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the resource and returns the binding registered for it; the cast
    // assumes that binding is this type.
    return (FragmentNotificationScreenBinding) ViewDataBinding.inflateInternal(inflater, UiResources.layout.fragment_notification_screen, root, attachToRoot, component);
  }
}
