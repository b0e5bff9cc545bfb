/*
 * Binds the link layout, made of a title text and a navigation icon. inflate adds the layout's
 * views directly into parent and binds parent itself, so rootView is the caller's parent. bind
 * looks up the icon and then the title, throwing a NullPointerException with the resource name of
 * the first one absent.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.calrinor.mobi.emerald.theme.R;

public final class LinkBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView title;

  public LinkBinding(@NonNull View rootView, @NonNull ImageView navigationIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.navigationIcon = navigationIcon;
    this.title = title;
  }

  @NonNull
  public static LinkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the layout is always attached to it and then used as the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.emerald_link, parent);
    return bind(parent);
  }

  @NonNull
  public static LinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the icon is missing, the title is never looked up, so the message names
    // img_emerald_link_navigation_icon.
    missingId: {
      id = R.id.img_emerald_link_navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.txt_emerald_link_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LinkBinding(rootView, navigationIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
