/*
 * Binds emerald_checkable_label into the given parent. inflate attaches the layout's views to the
 * parent, and bind finds the icon and the text below it, keeping the parent as the root. The
 * binding holds both views and the parent, or bind throws.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrinor.mobi.emerald.theme.R;

/**
 * View binding of emerald_checkable_label (EmeraldCheckableLabel): the text and the checked icon.
 * rootView is the parent given to inflate.
 */
public final class CheckableLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emeraldCheckableLabelIcon;

  @NonNull
  public final TextView text;

  private CheckableLabelBinding(@NonNull View rootView, @NonNull ImageView emeraldCheckableLabelIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.emeraldCheckableLabelIcon = emeraldCheckableLabelIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException carrying the message "parent", before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // There is no attach flag: the two-argument inflate always adds the views to parent, so
    // calling it twice on one parent adds two copies.
    inflater.inflate(R.layout.emerald_checkable_label, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckableLabelBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a missing icon makes the exception name
    // emerald_checkable_label_icon, and the text is never looked up.
    missingId: {
      id = R.id.emerald_checkable_label_icon;
      ImageView emeraldCheckableLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (emeraldCheckableLabelIcon == null) {
        break missingId;
      }

      id = R.id.emerald_checkable_label_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CheckableLabelBinding(rootView, emeraldCheckableLabelIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
