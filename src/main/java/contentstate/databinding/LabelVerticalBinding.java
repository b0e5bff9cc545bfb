/*
 * Binds the vertical label layout, which uses the same four view ids as the horizontal label:
 * icon, icon wrapper, title and value. inflate adds the layout's views directly into parent and
 * binds parent itself, so rootView ends up being the caller's parent. bind checks the ids one
 * after another and throws a NullPointerException naming the first one it cannot find.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.calrinor.mobi.emerald.theme.R;

public final class LabelVerticalBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconWrapper;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public LabelVerticalBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull FrameLayout iconWrapper, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconWrapper = iconWrapper;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static LabelVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is always attached to it and it becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the views to parent, so later lookups
    // search all of parent's children, including views that were there before.
    inflater.inflate(R.layout.emerald_label_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static LabelVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so the message below names whichever of the four ids
      // failed first.
      id = R.id.img_emerald_label_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_emerald_label_icon_wrapper;
      FrameLayout iconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iconWrapper == null) {
        break missingId;
      }

      id = R.id.txt_emerald_label_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_emerald_label_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new LabelVerticalBinding(rootView, icon, iconWrapper, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
