/*
 * Binds the expandable notification layout. Besides the action container, body, icon and title
 * used by the other notification holders, it exposes a chevron image and a ConstraintLayout Group.
 * bind looks up all six children by id in order and either returns a complete holder or throws,
 * naming the first id whose lookup returned null. inflate creates the layout without attaching,
 * attaches it on request, then binds the root.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.calrinor.mobi.emerald.theme.R;
import androidx.viewbinding.ViewBindings;

public final class NotificationExpandableBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView chevron;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it
   * shows or hides that whole set at once.
   */
  @NonNull
  public final Group expandableContent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public NotificationExpandableBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout actionContainer, @NonNull TextView body, @NonNull ImageView chevron,
      @NonNull Group expandableContent, @NonNull ImageView icon, @NonNull TextView title) {
    this.root = root;
    this.actionContainer = actionContainer;
    this.body = body;
    this.chevron = chevron;
    this.expandableContent = expandableContent;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationExpandableBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emerald_notification_expandable, parent, false);
    if (attachToParent) {
      // parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExpandableBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The six lookups run in the listed order, and a break leaves id on the failing one. For
    // example, when only action_container and body exist, id stays at chevron and that name
    // reaches the message.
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

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.expandable_content;
      Group expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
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

      // Requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new NotificationExpandableBinding((ConstraintLayout) rootView, actionContainer, body,
          chevron, expandableContent, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
