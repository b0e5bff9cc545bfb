/*
 * Binds the horizontal label layout: an icon inside a wrapper, a title and a value. inflate adds
 * the layout's views straight into the given parent and then binds the parent itself, so rootView
 * is that parent, not a view created by inflation. bind finds the four children by id in a fixed
 * order and throws a NullPointerException naming the first one missing.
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

public final class LabelHorizontalBinding {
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

  public LabelHorizontalBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull FrameLayout iconWrapper, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconWrapper = iconWrapper;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static LabelHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is always added to parent, and bind then runs on parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the new views become parent's
    // children. The lookups below therefore search everything under parent, not only the views
    // just added.
    inflater.inflate(R.layout.emerald_label_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static LabelHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order icon, wrapper, title, value; if the icon and the value are both
      // absent, only the icon's id is reported.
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

      return new LabelHorizontalBinding(rootView, icon, iconWrapper, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
