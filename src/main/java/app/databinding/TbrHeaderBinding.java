/*
 * Abstract holder for a header layout with a progress indicator, a root ConstraintLayout and text
 * views. It also holds two bindable values, a loading flag and a loan summary, whose setters a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import loan.Loan;

public abstract class TbrHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tbrHeader;

  /**
   * Read by the subclass during a binding pass. Assigning it directly does not raise a dirty bit,
   * so no rebind follows; setLoading does both.
   */
  public Boolean mLoading;

  public Loan mLoanSummary;

  public TbrHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator loadingIndicator, TextView nameText, ConstraintLayout rootLayout,
      TextView tbrHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.tbrHeader = tbrHeader;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setLoanSummary(@Nullable Loan loanSummary);
}
