/*
 * Holds non-null references to the root layout and the ExpandableChipView of the notification
 * layout, and inflates that layout through ViewDataBinding.inflateInternal.
 * SdmNotificationBindingImpl extends it and supplies both views from the inflated tree.
 */
package notification;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;

import com.priletia.shared.sdm.SdmResources;
import com.priletia.shared.sdm.ui.ExpandableChipView;

public abstract class SdmNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableChipView expandableChipView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The constructor takes rootLayout before expandableChipView, the reverse of the field order, so
   * callers must pass them in that order.
   */
  public SdmNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ExpandableChipView expandableChipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableChipView = expandableChipView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static SdmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the notification layout under root, attaching only if attachToRoot is true, and
    // casts the binding to this type.
    return (SdmNotificationBinding) ViewDataBinding.inflateInternal(inflater, SdmResources.layout.sdm_notification_layout, root, attachToRoot, component);
  }
}
