/*
 * Holds the views of an asset-class detail row (a name label, a container, an icon, a value label
 * and a subtitle label) together with the two values they display. Subclasses receive the views
 * already located through the constructor. They implement both setters, each of which stores its
 * value and schedules a rebind.
 */
package portfolio.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priletia.shared.investments.model.AssetClass;
import com.priletia.shared.investments.model.Investment;
import com.priletia.shared.ui.widget.TabletImageView;

@SuppressWarnings("unchecked")
public abstract class AssetClassDetailBinding extends ViewDataBinding {  
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabletImageView icon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Last value given to setAssetClass. It is read on the next binding pass and may be null.
   */
  public AssetClass mAssetClass;

  /**
   * Last value given to setInvestmentType. It is used only together with the asset class when
   * deriving the subtitle.
   */
  public Investment.InvestmentType mInvestmentType;

  public AssetClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ConstraintLayout container, TabletImageView icon, TextView valueText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.container = container;
    this.icon = icon;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
  }

  public abstract void setAssetClass(AssetClass AssetClass);

  public abstract void setInvestmentType(Investment.InvestmentType InvestmentType);
}
