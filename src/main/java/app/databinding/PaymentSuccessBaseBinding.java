/*
 * Holds the views of payment_success_page_layout: a Lottie animation, a title, large and small
 * message text views, two MaterialButtons, a divider and a ConstraintLayout container. The class
 * declares no variables, so it is a plain holder of view references, built by the data binding
 * runtime through inflate().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.priletia.app.R;

public abstract class PaymentSuccessBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView animatedImage;

  @NonNull
  public final MaterialButton buttonOne;

  @NonNull
  public final MaterialButton buttonTwo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView messageBig;

  @NonNull
  public final AppCompatTextView messageSmall;

  @NonNull
  public final AppCompatTextView title;

  public PaymentSuccessBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LottieAnimationView animatedImage, MaterialButton buttonOne,
      MaterialButton buttonTwo, ConstraintLayout container, AppCompatTextView messageBig,
      AppCompatTextView messageSmall, AppCompatTextView title) {
    // _localFieldCount is the number of observable fields the concrete binding will track;
    // PaymentSuccessPageBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.animatedImage = animatedImage;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.container = container;
    this.messageBig = messageBig;
    this.messageSmall = messageSmall;
    this.title = title;
  }

  @NonNull
  public static PaymentSuccessBaseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSuccessBaseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The data binding runtime picks the concrete binding for payment_success_page_layout; root
    // and attachToRoot behave as in LayoutInflater.inflate, so with attachToRoot false the root
    // only supplies layout parameters.
    return (PaymentSuccessBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.payment_success_page_layout, root, attachToRoot, component);
  }
}
