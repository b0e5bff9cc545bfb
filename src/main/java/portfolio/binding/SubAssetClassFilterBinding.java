/*
 * Holds a sub-asset-class filter screen: an apply button, a nested header binding for an included
 * layout, a RecyclerView of sub-asset classes and the flag that controls the button. inflate
 * builds it from the filter layout. Subclasses implement setEnabled to store the flag and schedule
 * a rebind.
 */
package portfolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.feature.galbevex.R;

@SuppressWarnings("unchecked")
public abstract class SubAssetClassFilterBinding extends ViewDataBinding {  
  @NonNull
  public final Button button;

  /**
   * A nested binding rather than a view. Its views sit inside this layout, and its title is filled
   * by this binding's pass.
   */
  @NonNull
  public final InvestmentHeaderTextBinding investmentHeader;

  @NonNull
  public final RecyclerView subAssetClasses;

  /**
   * Boxed, so it can be null. The implementation treats null as false.
   */
  public Boolean mEnabled;

  public SubAssetClassFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, InvestmentHeaderTextBinding investmentHeader, RecyclerView subAssetClasses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.investmentHeader = investmentHeader;
    this.subAssetClasses = subAssetClasses;
  }

  @NonNull
  public static SubAssetClassFilterBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubAssetClassFilterBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, Object bindingComponent) {
    return (SubAssetClassFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_portfolios_sub_asset_class_filter, root, attachToRoot, bindingComponent);
  }

  public abstract void setEnabled(Boolean enabled);
}
