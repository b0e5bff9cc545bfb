/*
 * Gives typed access to the five views of the emerald_contact layout: the contact image, job
 * title, name, phone icon and phone number. inflate adds the layout's views directly into the
 * given parent and then passes that parent to bind, so the parent becomes root. bind looks up each
 * child by id and either builds the object with all five views or throws, naming the first id it
 * could not find.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrinor.mobi.emerald.theme.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class EmeraldContactBinding {
  /**
   * The view that bind searched, not a view from the layout; after inflate it is the parent that
   * was passed in.
   */
  @NonNull
  public final View root;

  @NonNull
  public final ShapeableImageView contactImage;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneNumber;

  public EmeraldContactBinding(@NonNull View root, @NonNull ShapeableImageView contactImage,
      @NonNull TextView jobTitle, @NonNull TextView name, @NonNull ImageView phoneIcon,
      @NonNull TextView phoneNumber) {
    this.root = root;
    this.contactImage = contactImage;
    this.jobTitle = jobTitle;
    this.name = name;
    this.phoneIcon = phoneIcon;
    this.phoneNumber = phoneNumber;
  }

  @NonNull
  public static EmeraldContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent and then searched from it, so a null parent is rejected
    // here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and creates no separate root to
    // return, so bind searches parent for them.
    inflater.inflate(R.layout.emerald_contact, parent);
    return bind(parent);
  }

  @NonNull
  public static EmeraldContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and id is set before each one. For example, if both the
    // name and the phone icon are absent, the name check breaks first, so only
    // emerald_contact_name is reported.
    missingId: {
      id = R.id.emerald_contact_image;
      ShapeableImageView contactImage =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.emerald_contact_job_title;
      TextView jobTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.emerald_contact_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.emerald_contact_phone_icon;
      ImageView phoneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.emerald_contact_phone_number;
      TextView phoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new EmeraldContactBinding(rootView, contactImage, jobTitle, name, phoneIcon,
          phoneNumber);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/entry name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
