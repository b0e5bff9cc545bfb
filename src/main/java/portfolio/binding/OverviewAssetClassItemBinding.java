/*
 * Holds the views of an asset-class item in an overview list (name, value and subtitle labels, an
 * icon, a selection marker and the container) together with the AssetClass they show. Callers
 * build it with inflate, which inflates the overview item layout and returns the typed binding.
 * Subclasses implement setAssetClass to store the value and schedule a rebind.
 */
package portfolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.feature.galbevex.R;
import com.priletia.shared.investments.model.AssetClass;
import com.priletia.shared.ui.widget.TabletImageView;

@SuppressWarnings("unchecked")
public abstract class OverviewAssetClassItemBinding extends ViewDataBinding {  
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TabletImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Last value given to setAssetClass, possibly null.
   */
  public AssetClass mAssetClass;

  public OverviewAssetClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TabletImageView icon, ConstraintLayout container, ImageView selectedIcon,
      TextView valueText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.icon = icon;
    this.container = container;
    this.selectedIcon = selectedIcon;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static OverviewAssetClassItemBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component. root supplies layout
    // parameters, and the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverviewAssetClassItemBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, Object bindingComponent) {
    // The cast holds only while this layout resource produces a binding of this type.
    return (OverviewAssetClassItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.overview_asset_class_item, root, attachToRoot, bindingComponent);
  }

  public abstract void setAssetClass(AssetClass AssetClass);
}
