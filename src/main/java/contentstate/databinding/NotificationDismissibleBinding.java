/*
 * Binds the dismissible notification layout: the same children as the basic notification plus an
 * ImageButton for dismissal. bind resolves five children by id in a fixed order: action container,
 * body, dismiss button, icon, title. It stops at the first null lookup and throws with that view's
 * resource name. Only when all five exist does it cast the root to ConstraintLayout and build the
 * holder.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrinor.mobi.emerald.theme.R;
import androidx.viewbinding.ViewBindings;

public final class NotificationDismissibleBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public NotificationDismissibleBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout actionContainer, @NonNull TextView body,
      @NonNull ImageButton btnDismiss, @NonNull ImageView icon, @NonNull TextView title) {
    this.root = root;
    this.actionContainer = actionContainer;
    this.body = body;
    this.btnDismiss = btnDismiss;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationDismissibleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false supplies the parent's layout params without attaching;
    // attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.emerald_notification_dismissible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDismissibleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it names the failed view. For
    // example, a layout lacking btn_dismiss gets past action_container and body, then fails with
    // btn_dismiss in the message.
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      // The view found under btn_dismiss must be an ImageButton, or this assignment throws
      // ClassCastException.
      ImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NotificationDismissibleBinding((ConstraintLayout) rootView, actionContainer, body,
          btnDismiss, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
