/*
 * Declares typed references to the views of the fragment_beneficiary layout: two IconEditText
 * inputs, each with an inner TextInputEditText and icon, plus a save button, a nested footer
 * binding and a FullPageSpinner. The constructor stores exactly what a subclass passes, so the
 * argument order decides which view lands in which field. The two inflate overloads differ only in
 * where the binding component comes from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.edittextanimated.IconEditText;

public abstract class BeneficiaryBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final IconEditText nameInput;

    @NonNull
    public final TextInputEditText nameEditText;

    @NonNull
    public final ImageView nameIcon;

    @NonNull
    public final IconEditText ibanInput;

    @NonNull
    public final TextInputEditText ibanEditText;

    @NonNull
    public final ImageView ibanIcon;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final View divider;

    @NonNull
    public final BeneficiaryAddressBinding footerState;

    @NonNull
    public final FullPageSpinner loadingSpinner;

  /**
   * Two IconEditText, two TextInputEditText and two ImageView parameters sit in matching positions
   * for name and IBAN. Swapping a pair would still compile but bind the wrong view.
   */
  public BeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, IconEditText nameInput, TextInputEditText nameEditText,
      ImageView nameIcon, IconEditText ibanInput, TextInputEditText ibanEditText,
      ImageView ibanIcon, Button saveButton, View divider, BeneficiaryAddressBinding footerState,
      FullPageSpinner loadingSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.nameEditText = nameEditText;
    this.nameIcon = nameIcon;
    this.ibanInput = ibanInput;
    this.ibanEditText = ibanEditText;
    this.ibanIcon = ibanIcon;
    this.saveButton = saveButton;
    this.divider = divider;
    this.footerState = footerState;
    this.loadingSpinner = loadingSpinner;
  }

  @NonNull
  public static BeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered globally through DataBindingUtil; the deprecated overload lets
    // a caller pass a different one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the layout is inflated detached, and
    // parent-based layout params are not applied. The caller adds the returned root view to a
    // container itself.
    return (BeneficiaryBinding) ViewDataBinding.<BeneficiaryBinding>inflateInternal(inflater, AppResources.layout.fragment_beneficiary, null, false, component);
  }
}
