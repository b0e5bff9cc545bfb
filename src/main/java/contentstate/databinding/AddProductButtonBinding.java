/*
 * Turns emerald_add_product_button into typed fields. inflate builds the view tree, optionally
 * attaches it, then hands it to bind, which looks up the icon and the title below the root and
 * wraps them with the root. bind either returns a fully filled holder or throws; it never returns
 * a partial one.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrinor.mobi.emerald.theme.R;

/**
 * View binding of emerald_add_product_button (EmeraldAddProductButton): the icon and the title.
 */
public final class AddProductButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private AddProductButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProductButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the root take its layout params from the parent without being
    // added yet. When attachToParent is true, the parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.emerald_add_product_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing the break leaves id naming that
    // view. For example, a missing title reports the resource name of
    // txt_emerald_add_product_title.
    missingId: {
      id = R.id.img_emerald_add_product_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txt_emerald_add_product_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AddProductButtonBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
