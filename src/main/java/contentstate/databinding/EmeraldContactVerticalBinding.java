/*
 * Gives typed access to the views of the emerald_contact_vertical layout: a ConstraintLayout
 * Barrier plus the same contact image, job title, name, phone icon and phone number views as the
 * horizontal contact layout. inflate puts the layout's views directly into the parent and binds on
 * that parent. bind resolves each view by id, starting with the barrier, and either returns an
 * object holding all six views or throws a NullPointerException naming the first id that was not
 * found.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.calrinor.mobi.emerald.theme.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class EmeraldContactVerticalBinding {
  /**
   * The view that bind searched; when built through inflate, this is the caller's parent, not a
   * view inflated from the layout.
   */
  @NonNull
  public final View root;

  /**
   * Held so callers can reach the barrier like the other views. bind requires it to be present
   * even though it draws nothing.
   */
  @NonNull
  public final Barrier barrier;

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

  public EmeraldContactVerticalBinding(@NonNull View root, @NonNull Barrier barrier,
      @NonNull ShapeableImageView contactImage, @NonNull TextView jobTitle,
      @NonNull TextView name, @NonNull ImageView phoneIcon, @NonNull TextView phoneNumber) {
    this.root = root;
    this.barrier = barrier;
    this.contactImage = contactImage;
    this.jobTitle = jobTitle;
    this.name = name;
    this.phoneIcon = phoneIcon;
    this.phoneNumber = phoneNumber;
  }

  @NonNull
  public static EmeraldContactVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the search root, so null is refused at once with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent as they are inflated. The call's return value is not needed
    // because bind searches parent itself.
    inflater.inflate(R.layout.emerald_contact_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static EmeraldContactVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The barrier is checked first, so a layout that lacks it is reported as missing
    // emerald_contact_barrier, even if the text views are missing too.
    missingId: {
      id = R.id.emerald_contact_barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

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

      return new EmeraldContactVerticalBinding(rootView, barrier, contactImage, jobTitle, name,
          phoneIcon, phoneNumber);
    }
    // Only a break reaches here. id still holds the last id that was tried, which is the one that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
