/*
 * Declares the views of the fragment_initial_password layout as final fields, including the nested
 * binding of an included progress layout, and inflates that layout. A concrete subclass supplies
 * every view through the constructor and implements setViewModel, which stores into mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletia.app.R;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.PrimaryButton;
import registration.initpwd.viewmodel.InitialPwdViewModel;

public abstract class InitialPasswordBinding extends ViewDataBinding {
  /**
   * Public and non-final; a subclass's setViewModel writes it.
   */
  public InitialPwdViewModel mViewModel;

  @NonNull
  public final PrimaryButton nextButton;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageButton backButton;

  /**
   * A binding of an included layout rather than a view; RegistrationPasswordBinding registers it
   * as a contained binding and runs its bindings in each pass.
   */
  @NonNull
  public final ProgressBarBaseBinding progressBinding;

  @NonNull
  public final FullPageSpinner loginSpinner;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button linkButton;

  @NonNull
  public final TextView standardText;

  public InitialPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButton nextButton, LinearLayout spinnerLayout, ConstraintLayout headerLayout,
      View divider1, View divider2, ImageButton backButton, ProgressBarBaseBinding progressBinding,
      FullPageSpinner loginSpinner, TextInputLayout passwordLayout, TextInputEditText passwordInput,
      TextView headerText, Button linkButton, TextView standardText) {
    // _localFieldCount tells the base class how many observable fields to track;
    // RegistrationPasswordBinding passes 1 for the included progress binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.spinnerLayout = spinnerLayout;
    this.headerLayout = headerLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.backButton = backButton;
    this.progressBinding = progressBinding;
    this.loginSpinner = loginSpinner;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.headerText = headerText;
    this.linkButton = linkButton;
    this.standardText = standardText;
  }

  @NonNull
  public static InitialPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InitialPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root; the cast relies on the
    // library creating a subclass of this type for fragment_initial_password.
    return (InitialPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_initial_password, null, false, component);
  }

  public abstract void setViewModel(@Nullable InitialPwdViewModel viewModel);
}
