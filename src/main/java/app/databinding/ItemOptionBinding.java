/*
 * Holds typed references to seven views of an option item: a close button, two constraint layouts,
 * an action row, an icon, and title and subtitle text. It has no variables and no inflate or bind
 * helpers, so instances come only through a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemOptionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores each passed view unchanged in the field of the same name.
   */
  public ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      LinearLayout actionLayout, ImageView iconView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
