/*
 * Holds typed references to twelve views of the fragment_change_user layout: a submit button, a
 * title, three dividers, a full-page spinner, the root layout, a toolbar and four labels. It
 * declares no variables, so a subclass only supplies the views. inflate uses the default binding
 * component and inflates with no parent and without attaching, leaving the caller to add the root
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.CustomGreenToolbar;
import com.priletia.app.ui.view.FullPageSpinner;

public abstract class ChangeUserFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final FullPageSpinner progressSpinner;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomGreenToolbar toolbar;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  /**
   * Takes the views a subclass has already found; each argument is stored unchanged in the field
   * of the same name.
   */
  public ChangeUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextView titleText, View dividerTop, View dividerBottom,
      View dividerMiddle, FullPageSpinner progressSpinner, ConstraintLayout rootLayout,
      CustomGreenToolbar toolbar, TextView label1, TextView label2, TextView label3,
      TextView label4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
    this.progressSpinner = progressSpinner;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  @NonNull
  public static ChangeUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ChangeUserFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_change_user, null, false, component);
  }
}
