/*
 * Declares the abstract binding for one asset class item, whose only exposed view is the asset
 * class widget. A generated subclass finds that view and passes it to the constructor, and callers
 * obtain instances through the static inflate methods.
 */
package feature.results.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletia.feature.results.ResourceIds;
import com.priletia.shared.ui.emerald.EmeraldAssetClass;

public abstract class ResultsAssetClassItemBinding extends ViewDataBinding {

  @NonNull
  public final EmeraldAssetClass assetClass;

  public ResultsAssetClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmeraldAssetClass assetClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetClass = assetClass;
  }

  @NonNull
  public static ResultsAssetClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultsAssetClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Unlike the screen-level bindings, this takes a parent and an attach flag, so the parent's
    // layout params apply. Pass attachToRoot false when the container adds the view itself.
    return ViewDataBinding.<ResultsAssetClassItemBinding>inflateInternal(inflater, ResourceIds.layout.results_asset_class_item, root, attachToRoot, component);
  }
}
