/*
 * Holds the three views of the debtor-account selector row as final fields. It declares no
 * variables, so users set content on these views directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DebtorAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivDebtorIcon;

  @NonNull
  public final AppCompatTextView selectDebtorAccount;

  /**
   * Stores views located by the subclass. The parameter order fixes which array slot lands in
   * which field.
   */
  public DebtorAccountSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrowRight, AppCompatImageView ivDebtorIcon,
      AppCompatTextView selectDebtorAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.ivDebtorIcon = ivDebtorIcon;
    this.selectDebtorAccount = selectDebtorAccount;
  }
}
