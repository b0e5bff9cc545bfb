/*
 * Abstract binding for the success fragment layout. It holds an animation view, a done button, a
 * loading spinner, three guidelines, three text views and an included progress-bar binding, plus
 * five variables (header, detail, action and footer text and a success flag) that a concrete
 * subclass binds through the abstract setters. Both inflate methods inflate fragment_success with
 * no parent and without attaching it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.PrimaryButton;

public abstract class SuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final PrimaryButton doneButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The included layout is exposed as its own binding object rather than as a view, so its views
   * are reached through it.
   */
  @NonNull
  public final ProgressBarBaseBinding includedLayout;

  @NonNull
  public final FullPageSpinner loadingSpinner;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView statusText;

  /**
   * The variable fields start as null and have no getters here.
   */
  public String mHeaderText;

  public String mDetailText;

  public String mActionText;

  public String mFooterText;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean mSuccess;

  public SuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, PrimaryButton doneButton, ConstraintLayout contentLayout,
      ProgressBarBaseBinding includedLayout, FullPageSpinner loadingSpinner, Guideline topGuideline,
      Guideline middleGuideline, Guideline bottomGuideline, TextView titleText,
      TextView messageText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.doneButton = doneButton;
    this.contentLayout = contentLayout;
    this.includedLayout = includedLayout;
    this.loadingSpinner = loadingSpinner;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.titleText = titleText;
    this.messageText = messageText;
    this.statusText = statusText;
  }

  /**
   * Left abstract, so the concrete binding implements how each value reaches the views.
   */
  public abstract void setHeaderText(String headerText);

  public abstract void setDetailText(String detailText);

  public abstract void setActionText(String actionText);

  public abstract void setFooterText(String footerText);

  public abstract void setSuccess(Boolean success);

  @NonNull
  public static SuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and the caller
    // must add it to the fragment's container.
    return (SuccessFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_success, null, false, component);
  }
}
