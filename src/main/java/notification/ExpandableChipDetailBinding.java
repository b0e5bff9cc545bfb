/*
 * Holds non-null references to the six views of the expandable chip layout and inflates that
 * layout through ViewDataBinding.inflateInternal. ExpandableChipDetailBindingImpl extends this
 * class and picks each view out of the inflated tree. This class only stores what its constructor
 * receives.
 */
package notification;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;

import com.priletia.shared.sdm.SdmResources;

public abstract class ExpandableChipDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView detailInfoTextView;

  @NonNull
  public final ConstraintLayout expandedInfoView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleChipTextView;

  /**
   * Views are stored exactly as passed; rootLayout is expected to be the layout's root view, which
   * is how the Impl class fills it.
   */
  public ExpandableChipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView detailInfoTextView, ConstraintLayout expandedInfoView,
      TextView headerTextView, ConstraintLayout rootLayout, TextView titleChipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.detailInfoTextView = detailInfoTextView;
    this.expandedInfoView = expandedInfoView;
    this.headerTextView = headerTextView;
    this.rootLayout = rootLayout;
    this.titleChipTextView = titleChipTextView;
  }

  @NonNull
  public static ExpandableChipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandableChipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the chip layout under root, attaching it only when attachToRoot is true, and casts
    // the returned binding to this type.
    return (ExpandableChipDetailBinding) ViewDataBinding.inflateInternal(inflater, SdmResources.layout.expandable_chip_view_layout, root, attachToRoot, component);
  }
}
