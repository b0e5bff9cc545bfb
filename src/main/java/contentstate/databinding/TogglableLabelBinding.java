/*
 * Binds the four views of a toggle-label layout into a parent the caller supplies. inflate adds
 * the layout's views straight into that parent, and bind then looks up the icon, subtitle, title
 * and switch beneath it, so the parent becomes the root. bind either returns a binding with all
 * four fields set or throws, naming the first id it could not find.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrinor.mobi.emerald.theme.R;

/**
 * View binding of emerald_togglable_label (EmeraldTogglableLabel): icon, title, subtitle and switch.
 * rootView is the parent given to inflate.
 */
public final class TogglableLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelSubtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchCompat toggle;

  private TogglableLabelBinding(@NonNull View rootView, @NonNull ImageView labelIcon, @NonNull TextView labelSubtitle, @NonNull TextView title, @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.labelIcon = labelIcon;
    this.labelSubtitle = labelSubtitle;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TogglableLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, because bind needs the parent as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a root given and no attach flag, inflate attaches the new views to parent, so
    // bind(parent) below finds them among its descendants.
    inflater.inflate(R.layout.emerald_togglable_label, parent);
    return bind(parent);
  }

  @NonNull
  public static TogglableLabelBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id that
    // was not found.
    int id;
    missingId: {
      id = R.id.img_emerald_togglable_label_icon;
      ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.txt_emerald_togglable_label_subtitle;
      TextView labelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_emerald_togglable_label_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.switch_emerald_togglable_label;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new TogglableLabelBinding(rootView, labelIcon, labelSubtitle, title, toggle);
    }
    // Lookups run icon, subtitle, title, switch; if the subtitle and the switch are both missing,
    // only the subtitle is named, as getResourceName turns its id into package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
