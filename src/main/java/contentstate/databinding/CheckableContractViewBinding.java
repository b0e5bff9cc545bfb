/*
 * Binds emerald_checkable_contract_view into a parent that becomes the binding's root. inflate
 * adds the layout's views straight into the parent, then bind finds the checkbox, image, subtitle
 * and title below it. The root is held as a plain View, so bind accepts a root of any type and
 * casts nothing.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrinor.mobi.emerald.theme.R;

/**
 * View binding of emerald_checkable_contract_view (EmeraldCheckableContractView): checkbox, image, title and subtitle.
 * rootView is the parent given to inflate.
 */
public final class CheckableContractViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CheckableContractViewBinding(@NonNull View rootView, @NonNull CheckBox checkbox, @NonNull ImageView image, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableContractViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before inflating, despite the @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches from
    // parent. getRoot therefore returns the caller's own view group rather than a new root.
    inflater.inflate(R.layout.emerald_checkable_contract_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckableContractViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing view in the order
    // checkbox, image, subtitle, title.
    missingId: {
      id = R.id.emerald_checkable_contract_checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.emerald_checkable_contract_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.emerald_checkable_contract_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.emerald_checkable_contract_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CheckableContractViewBinding(rootView, checkbox, image, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
