/*
 * Declares the typed holder for the emerald_asset_class_item row layout. It gives direct
 * references to the row's root, two image views, and title, subtitle and value texts. It has no
 * bindable variables, so callers set the view contents themselves after getting an instance from
 * one of the inflate methods.
 */
package app.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.ui.UiResources;
import com.priletia.shared.ui.widget.TabletImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmeraldAssetClassItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TabletImageView tabletView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  /**
   * Each field is final and set once here; the subclass decides which mapped view goes into each
   * parameter.
   */
  public EmeraldAssetClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, TabletImageView tabletView,
      TextView titleView, TextView subtitleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.tabletView = tabletView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  @NonNull
  public static EmeraldAssetClassItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmeraldAssetClassItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; the cast
    // assumes that binding is this type.
    return (EmeraldAssetClassItemBinding) ViewDataBinding.inflateInternal(inflater, UiResources.layout.emerald_asset_class_item, root, attachToRoot, component);
  }
}
