/*
 * Holds a portfolio switcher's LinearLayout container and the RecyclerView listing portfolios. The
 * layout binds no variables, so this type only exposes the two views for the caller to configure.
 */
package portfolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.feature.galbevex.R;

@SuppressWarnings("unchecked")
public abstract class PortfolioSwitchBinding extends ViewDataBinding {  
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView portfoliosList;

  public PortfolioSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView portfoliosList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.portfoliosList = portfoliosList;
  }

  @NonNull
  public static PortfolioSwitchBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PortfolioSwitchBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, Object bindingComponent) {
    // Inflates the portfolio switch layout. root supplies layout parameters, and the view is added
    // to root only when attachToRoot is true.
    return (PortfolioSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_portfolios_portfolio_switch, root, attachToRoot, bindingComponent);
  }
}
