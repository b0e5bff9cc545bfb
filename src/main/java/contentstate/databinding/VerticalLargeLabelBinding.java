/*
 * Binds the icon, title and value of a vertical label layout into the parent it is inflated into.
 * Unlike the bindings beside it, it does not implement ViewBinding, exposes its root as a public
 * field and has a public constructor. bind returns a full binding or throws naming the first id it
 * could not find.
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

/**
 * View binding of emerald_label_vertical_large (EmeraldVerticalLargeLabel): icon, title and value.
 * rootView is the parent given to inflate.
 */
public final class VerticalLargeLabelBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imgEmeraldLabelIcon;

  @NonNull
  public final TextView txtEmeraldLabelTitle;

  @NonNull
  public final TextView txtEmeraldLabelValue;

  public VerticalLargeLabelBinding(@NonNull View rootView, @NonNull ImageView imgEmeraldLabelIcon,
      @NonNull TextView txtEmeraldLabelTitle, @NonNull TextView txtEmeraldLabelValue) {
    this.rootView = rootView;
    this.imgEmeraldLabelIcon = imgEmeraldLabelIcon;
    this.txtEmeraldLabelTitle = txtEmeraldLabelTitle;
    this.txtEmeraldLabelValue = txtEmeraldLabelValue;
  }

  @NonNull
  public static VerticalLargeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate attaches the layout's views to parent, and bind(parent) then searches parent's
    // descendants, so rootView ends up as the caller's parent.
    inflater.inflate(R.layout.emerald_label_vertical_large, parent);
    return bind(parent);
  }

  @NonNull
  public static VerticalLargeLabelBinding bind(@NonNull View rootView) {
    // Declared before the block so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.img_emerald_label_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      return new VerticalLargeLabelBinding(rootView, icon, title, value);
    }
    // The lookup order icon, title, value decides which single id the message names when several
    // views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
