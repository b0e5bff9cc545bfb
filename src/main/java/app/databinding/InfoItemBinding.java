/*
 * Declares the eight views of an info item card and the seven values it shows. Its abstract
 * setters are implemented by a concrete binding such as AccountCardBinding, which stores each
 * value in these fields and schedules a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priletia.shared.ui.widget.TabletImageView;

public abstract class InfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TabletImageView iconView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView statusView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * These fields hold only what the setters last stored, and the subclass's executeBindings reads
   * them.
   */
  public String mAmount;

  public String mDate;

  public String mDescription;

  /**
   * Enabled and selected both default to false, so AccountCardBinding's first pass shows the title
   * and hides the chevron and status views.
   */
  public boolean mEnabled;

  public Drawable mIcon;

  public String mLabel;

  public boolean mSelected;

  /**
   * The view parameters come in a different order from the field assignments, so callers must
   * follow this parameter order.
   */
  public InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView valueView, TextView dateView, TextView descriptionView,
      ConstraintLayout root, TabletImageView iconView, MaterialTextView statusView,
      ImageView chevronView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronView = chevronView;
    this.dateView = dateView;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.root = root;
    this.statusView = statusView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setAmount(String amount);

  public abstract void setDate(String date);

  public abstract void setDescription(String description);

  public abstract void setEnabled(boolean enabled);

  public abstract void setIcon(Drawable icon);

  public abstract void setLabel(String label);

  public abstract void setSelected(boolean selected);
}
