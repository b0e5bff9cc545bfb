/*
 * Holds the views of a compartment card (a list, title and subtitle labels, and the container)
 * together with the CompartmentDetail it displays. inflate builds it from the compartment layout,
 * whose id comes from GalbeVexResources rather than R. Subclasses implement setCompartment to
 * store the value and schedule a rebind.
 */
package portfolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.feature.galbevex.GalbeVexResources;
import insurance.CompartmentDetail;

@SuppressWarnings("unchecked")
public abstract class OverviewLiCompartmentBinding extends ViewDataBinding {  
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Last value given to setCompartment, possibly null.
   */
  public CompartmentDetail mCompartment;

  public OverviewLiCompartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView titleText, TextView subtitleText, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
  }

  @NonNull
  public static OverviewLiCompartmentBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverviewLiCompartmentBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, Object bindingComponent) {
    // root supplies layout parameters for the inflated card, and the card is added to root only
    // when attachToRoot is true. The cast holds only while the layout maps to this binding type.
    return (OverviewLiCompartmentBinding) ViewDataBinding.inflateInternal(inflater, GalbeVexResources.layout.overview_li_compartment, root, attachToRoot, bindingComponent);
  }

  public abstract void setCompartment(CompartmentDetail Compartment);
}
