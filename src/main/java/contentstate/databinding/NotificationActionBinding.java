/*
 * Wraps the notification action layout, whose root view is itself the Action widget, so no child
 * lookups are needed: inflate builds the layout, and bind only null-checks and casts.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calrinor.mobi.emerald.theme.R;
import com.calrinor.mobi.emerald.widgets.notification.Action;

public final class NotificationActionBinding {
  @NonNull
  public final Action root;

  public NotificationActionBinding(@NonNull Action root) {
    this.root = root;
  }

  @NonNull
  public Action getRoot() {
    return root;
  }

  @NonNull
  public static NotificationActionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emerald_notification_action, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not an Action.
    return new NotificationActionBinding((Action) rootView);
  }
}
