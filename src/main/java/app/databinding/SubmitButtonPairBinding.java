/*
 * Holds the two SubmitButton views of a button-pair layout as final fields; it declares no
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.button.SubmitButton;

public abstract class SubmitButtonPairBinding extends ViewDataBinding {
  @NonNull
  public final SubmitButton firstButton;

  @NonNull
  public final SubmitButton secondButton;

  /**
   * The parameter order decides which view becomes firstButton and which becomes secondButton.
   */
  public SubmitButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitButton firstButton, SubmitButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
