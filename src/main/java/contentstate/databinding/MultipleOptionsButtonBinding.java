/*
 * Binds the multiple-options button layout: an icon, with a title and a subtitle in
 * MaterialTextViews. inflate attaches the layout to parent and binds parent, so getRoot returns
 * the caller's parent rather than an inflated view. bind checks icon, subtitle and title in that
 * order and throws a NullPointerException naming the first missing id.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.calrinor.mobi.emerald.theme.R;
import com.google.android.material.textview.MaterialTextView;

public final class MultipleOptionsButtonBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  public MultipleOptionsButtonBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleOptionsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected early, since the layout is always attached to parent and parent becomes rootView.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.emerald_multiple_options_button, parent);
    return bind(parent);
  }

  @NonNull
  public static MultipleOptionsButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These plain ids are searched under the whole root, which after inflate is the caller's
      // parent. They therefore must not clash with ids of the parent's other children.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MultipleOptionsButtonBinding(rootView, icon, subtitle, title);
    }
    // Reached only through a break, with id holding the failed lookup's id, e.g. subtitle when the
    // icon was found but the subtitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
