package portfolio.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Category filter with a spinner, a divider and a text. It has no variables, so nothing is rebound
 * after creation.
 */
@SuppressWarnings("unchecked")
public abstract class CategoryFilterBinding extends ViewDataBinding {  
  @NonNull
  public final View divider;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final TextView filterText;

  public CategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Spinner categorySpinner, TextView filterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.categorySpinner = categorySpinner;
    this.filterText = filterText;
  }
}
