/*
 * Wraps the notification action divider layout and keeps its root as a plain View with no children
 * bound; inflate creates the layout, and bind null-checks the root and stores it.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calrinor.mobi.emerald.theme.R;

public final class NotificationActionDividerBinding {
  @NonNull
  public final View rootView;

  public NotificationActionDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationActionDividerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emerald_notification_action_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationActionDividerBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, so a holder made through bind or inflate never stores a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotificationActionDividerBinding(rootView);
  }
}
