/*
 * Binds the emerald_dismissible_notification layout: a ConstraintLayout root holding a dismiss
 * ImageButton, an icon, a Space and a title text. inflate creates the layout detached, with parent
 * giving only layout parameters. It adds the view to parent only when attachToParent is true, and
 * binds on the inflated view. bind finds the four children by id and casts the root to
 * ConstraintLayout, or throws naming the first missing id. getRoot returns that typed root.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrinor.mobi.emerald.theme.R;

import androidx.viewbinding.ViewBindings;

public final class EmeraldDismissibleNotificationBinding {
  /**
   * The inflated layout's top view, typed as ConstraintLayout because bind casts the view it
   * receives.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnEmeraldDismissibleNotificationDismiss;

  @NonNull
  public final ImageView imgEmeraldDismissibleNotificationIcon;

  @NonNull
  public final Space spaceEmeraldDismissibleNotification;

  @NonNull
  public final TextView txtEmeraldDismissibleNotificationTitle;

  public EmeraldDismissibleNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnEmeraldDismissibleNotificationDismiss,
      @NonNull ImageView imgEmeraldDismissibleNotificationIcon,
      @NonNull Space spaceEmeraldDismissibleNotification,
      @NonNull TextView txtEmeraldDismissibleNotificationTitle) {
    this.rootView = rootView;
    this.btnEmeraldDismissibleNotificationDismiss = btnEmeraldDismissibleNotificationDismiss;
    this.imgEmeraldDismissibleNotificationIcon = imgEmeraldDismissibleNotificationIcon;
    this.spaceEmeraldDismissibleNotification = spaceEmeraldDismissibleNotification;
    this.txtEmeraldDismissibleNotificationTitle = txtEmeraldDismissibleNotificationTitle;
  }

  /**
   * Returns the root already typed as ConstraintLayout, so callers need no cast to use
   * constraint-specific APIs.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmeraldDismissibleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the notification layout itself rather than
    // parent, and parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.emerald_dismissible_notification, parent, false);
    // When attachToParent is true, the same view that gets bound is added to parent. When it is
    // false, the caller must add getRoot() where it is needed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmeraldDismissibleNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in the order below; the first null stops the search, so the dismiss button
    // is reported ahead of any later missing view.
    missingId: {
      id = R.id.btn_emerald_dismissible_notification_dismiss;
      ImageButton btnEmeraldDismissibleNotificationDismiss =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEmeraldDismissibleNotificationDismiss == null) {
        break missingId;
      }

      id = R.id.img_emerald_dismissible_notification_icon;
      ImageView imgEmeraldDismissibleNotificationIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmeraldDismissibleNotificationIcon == null) {
        break missingId;
      }

      id = R.id.space_emerald_dismissible_notification;
      Space spaceEmeraldDismissibleNotification =
          (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceEmeraldDismissibleNotification == null) {
        break missingId;
      }

      id = R.id.txt_emerald_dismissible_notification_title;
      TextView txtEmeraldDismissibleNotificationTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmeraldDismissibleNotificationTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new EmeraldDismissibleNotificationBinding((ConstraintLayout) rootView,
          btnEmeraldDismissibleNotificationDismiss, imgEmeraldDismissibleNotificationIcon,
          spaceEmeraldDismissibleNotification, txtEmeraldDismissibleNotificationTitle);
    }
    // Reached only through a break. The message carries the full resource name of the id that was
    // being looked up when it failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
