/*
 * Holds a header's title and detail text views and the string shown in the title. Subclasses
 * implement setHeaderText to store the string and schedule a rebind.
 */
package portfolio.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class InvestmentHeaderTextBinding extends ViewDataBinding {  
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  /**
   * May be null, in which case the title is cleared on the next pass.
   */
  public String mHeaderText;

  public InvestmentHeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.detailText = detailText;
  }

  public abstract void setHeaderText(String HeaderText);
}
