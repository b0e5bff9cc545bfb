/*
 * Abstract binding for a header with title and subtitle TextViews and three variables, visible,
 * title and subtitle, whose setters subclasses implement.
 */
package app.transactions.ui;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class InvestmentHeaderBinding extends ViewDataBinding {
  /**
   * Typed Boolean, not boolean, so it can hold null.
   */
  public Boolean mVisible;
  public String mTitle;
  public String mSubtitle;

  @NonNull public final TextView titleView;
  @NonNull public final TextView subtitleView;

  public InvestmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setVisible(Boolean visible);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
