/*
 * Binds the inline notification layout, whose root must be a LinearLayout containing a title
 * TextView. inflate builds the layout and hands it to bind. bind throws a NullPointerException
 * naming the title id when the title is absent. If the title is found but the root is not a
 * LinearLayout, it throws a ClassCastException instead.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.calrinor.mobi.emerald.theme.R;

public final class InlineNotificationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  public InlineNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.emerald_inline_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup, so a missing-view error from this binding always names
      // txt_emerald_inline_notification_title.
      id = R.id.txt_emerald_inline_notification_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InlineNotificationBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
