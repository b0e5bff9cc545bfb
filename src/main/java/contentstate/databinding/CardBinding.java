/*
 * Binds emerald_card. inflate creates the tree detached, adds it to the parent on request and
 * passes it to bind. bind fetches the category, icon, unseen flag, title and body by id under the
 * root. The resulting holder is final and fully set, or bind throws before building it.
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
 * View binding of emerald_card (EmeraldCard): category, icon, unseen flag, title and body.
 */
public final class CardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgEmeraldCardUnseenFlag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtEmeraldCardBody;

  private CardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView category, @NonNull ImageView icon, @NonNull ImageView imgEmeraldCardUnseenFlag, @NonNull TextView title, @NonNull TextView txtEmeraldCardBody) {
    this.rootView = rootView;
    this.category = category;
    this.icon = icon;
    this.imgEmeraldCardUnseenFlag = imgEmeraldCardUnseenFlag;
    this.title = title;
    this.txtEmeraldCardBody = txtEmeraldCardBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from the parent. A
    // true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.emerald_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order category, icon, unseen flag, title, body, and id is updated before
    // each one, so the first missing view is the one reported. A layout lacking both the flag and
    // the body names only img_emerald_card_unseen_flag.
    missingId: {
      id = R.id.txt_emerald_card_category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.img_emerald_card_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_emerald_card_unseen_flag;
      ImageView imgEmeraldCardUnseenFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgEmeraldCardUnseenFlag == null) {
        break missingId;
      }

      id = R.id.txt_emerald_card_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_emerald_card_body;
      TextView txtEmeraldCardBody = ViewBindings.findChildViewById(rootView, id);
      if (txtEmeraldCardBody == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A root of another class fails with ClassCastException
      // here, after every child was found.
      return new CardBinding((ConstraintLayout) rootView, category, icon, imgEmeraldCardUnseenFlag, title, txtEmeraldCardBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
