/*
 * Holds typed references to the views of the expandable notification layout, so callers can reach
 * its chevron, icon, title and body without doing their own lookups. inflate builds the layout and
 * hands its root to bind. bind finds each required child by id and either returns a filled binding
 * or throws an exception naming the first id it could not find. Every field is set once in the
 * constructor and never changes after that.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calrinor.mobi.emerald.theme.R;

public final class ExpandableNotificationBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  public ExpandableNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView chevron, @NonNull ImageView icon,
      @NonNull TextView body, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.chevron = chevron;
    this.icon = icon;
    this.body = body;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; the view
    // is added by hand just below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.emerald_expandable_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the absent view; e.g. if
    // the chevron is found but the icon is not, the message below names
    // img_emerald_expandable_notification_icon.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before any
      // lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_emerald_expandable_notification_chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.img_emerald_expandable_notification_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txt_emerald_expandable_notification_body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.txt_emerald_expandable_notification_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ExpandableNotificationBinding((ConstraintLayout) rootView, container, chevron,
          icon, body, title);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
