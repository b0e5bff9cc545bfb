/*
 * Declares the typed view holder for one sub-asset-class filter row, exposing its check icon,
 * label and container plus the bound SubAssetClass. The static inflate methods produce the
 * concrete subclass from the sub_asset_class_filter_item layout. setSubAssetClass is abstract, so
 * that subclass maps the item onto the three views.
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

import com.priletia.feature.galbevex.GalbeVexResources;
import com.priletia.shared.investments.model.SubAssetClass;

public abstract class SubAssetClassFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView label;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Last item passed to setSubAssetClass; the concrete binding reads its name and selection
     * state.
     */
    public SubAssetClass subAssetClass;

    public SubAssetClassFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkIcon, TextView label, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.label = label;
        this.container = container;
    }

    public abstract void setSubAssetClass(SubAssetClass subAssetClass);

    @NonNull
    public static SubAssetClassFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubAssetClassFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates sub_asset_class_filter_item; attachToRoot decides whether the row is added to
        // root.
        return ViewDataBinding.<SubAssetClassFilterItemBinding>inflateInternal(inflater, GalbeVexResources.layout.sub_asset_class_filter_item, root, attachToRoot, component);
    }

}
