/*
 * Holds the views of the layout_account_search_amount_bottomsheet layout (two buttons, a divider,
 * a title, an icon and two text inputs) and inflates that layout into a concrete subclass. The
 * boolean mIsValid is declared here and set through the abstract setIsValid, which a subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.priletia.app.R;

public abstract class AccountSearchAmountBinding extends ViewDataBinding {
  public boolean mIsValid;

  @NonNull
  public final Button minButton;

  @NonNull
  public final Button maxButton;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final EditText minInput;

  @NonNull
  public final EditText maxInput;

  public AccountSearchAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button minButton, Button maxButton, MaterialDivider divider, TextView titleText,
      ImageView iconView, EditText minInput, EditText maxInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minButton = minButton;
    this.maxButton = maxButton;
    this.divider = divider;
    this.titleText = titleText;
    this.iconView = iconView;
    this.minInput = minInput;
    this.maxInput = maxInput;
  }

  @NonNull
  public static AccountSearchAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSearchAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy itself; the cast assumes the binding the library creates for this layout extends
    // this class.
    return (AccountSearchAmountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_account_search_amount_bottomsheet, null, false, component);
  }

  public abstract void setIsValid(boolean isValid);
}
