/*
 * Binds the basic notification layout, a ConstraintLayout root holding an action container, an
 * icon, a title and a body. inflate creates the layout, attaches it if asked, and passes the root
 * to bind. bind fetches the four children by id in order and returns a holder only when all are
 * present; otherwise it throws naming the first missing id.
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

import com.calrinor.mobi.emerald.theme.R;
import androidx.viewbinding.ViewBindings;

public final class NotificationBasicBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public NotificationBasicBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout actionContainer, @NonNull TextView body, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.root = root;
    this.actionContainer = actionContainer;
    this.body = body;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationBasicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emerald_notification_basic, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBasicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several views are missing. With both icon and
    // title absent, the search stops at icon and the error names icon.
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

      // Casting fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new NotificationBasicBinding((ConstraintLayout) rootView, actionContainer, body, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
