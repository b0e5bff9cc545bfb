package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holder for the search box that the account operations list includes: the text input layout and
 * its edit text, and the hint variable shown on the input layout.
 */
public abstract class InvestmentSearchBoxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  public String mHint;

  public InvestmentSearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextInputEditText searchEditText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchEditText = searchEditText;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setHint(String hint);
}
