/*
 * Binds the emerald_contract_view_vertical layout, whose top view is a ConstraintLayout holding
 * four image views and four text views for a contract. inflate builds the layout as a standalone
 * view, with parent giving only layout parameters, adds it to parent only when attachToParent is
 * true, and then binds on the new view. bind finds each of the eight children by id in a fixed
 * order. It either returns a binding with all of them and the root cast to ConstraintLayout, or
 * throws naming the first id it could not find. Unlike the horizontal variant, it binds no barrier
 * and has no separate root field.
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

import com.calrinor.mobi.emerald.theme.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class EmeraldContractViewVerticalBinding {
  /**
   * The layout's top view; bind casts whatever it receives to ConstraintLayout, so binding any
   * other kind of root view fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmeraldContractAmountIcon;

  @NonNull
  public final ShapeableImageView imgEmeraldContractIcon;

  @NonNull
  public final ImageView imgEmeraldContractNavigationIcon;

  @NonNull
  public final ImageView imgEmeraldContractSwitcherIcon;

  @NonNull
  public final TextView txtEmeraldContractAmount;

  @NonNull
  public final TextView txtEmeraldContractDescription;

  @NonNull
  public final TextView txtEmeraldContractName;

  @NonNull
  public final TextView txtEmeraldContractNumber;

  public EmeraldContractViewVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmeraldContractAmountIcon,
      @NonNull ShapeableImageView imgEmeraldContractIcon,
      @NonNull ImageView imgEmeraldContractNavigationIcon,
      @NonNull ImageView imgEmeraldContractSwitcherIcon,
      @NonNull TextView txtEmeraldContractAmount,
      @NonNull TextView txtEmeraldContractDescription, @NonNull TextView txtEmeraldContractName,
      @NonNull TextView txtEmeraldContractNumber) {
    this.rootView = rootView;
    this.imgEmeraldContractAmountIcon = imgEmeraldContractAmountIcon;
    this.imgEmeraldContractIcon = imgEmeraldContractIcon;
    this.imgEmeraldContractNavigationIcon = imgEmeraldContractNavigationIcon;
    this.imgEmeraldContractSwitcherIcon = imgEmeraldContractSwitcherIcon;
    this.txtEmeraldContractAmount = txtEmeraldContractAmount;
    this.txtEmeraldContractDescription = txtEmeraldContractDescription;
    this.txtEmeraldContractName = txtEmeraldContractName;
    this.txtEmeraldContractNumber = txtEmeraldContractNumber;
  }

  @NonNull
  public static EmeraldContractViewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new view detached; parent is used only to compute layout parameters,
    // and the return value is the layout's own top view.
    View root = inflater.inflate(R.layout.emerald_contract_view_vertical, parent, false);
    // Only when the caller asks is the view added to parent; otherwise the caller must add the
    // returned binding's root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmeraldContractViewVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups go in order with id set before each one. If both the amount and the name texts
    // are missing, the amount comes first, so only its id is reported.
    missingId: {
      id = R.id.img_emerald_contract_amount_icon;
      ImageView imgEmeraldContractAmountIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmeraldContractAmountIcon == null) {
        break missingId;
      }

      id = R.id.img_emerald_contract_icon;
      ShapeableImageView imgEmeraldContractIcon =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmeraldContractIcon == null) {
        break missingId;
      }

      id = R.id.img_emerald_contract_navigation_icon;
      ImageView imgEmeraldContractNavigationIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmeraldContractNavigationIcon == null) {
        break missingId;
      }

      id = R.id.img_emerald_contract_switcher_icon;
      ImageView imgEmeraldContractSwitcherIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmeraldContractSwitcherIcon == null) {
        break missingId;
      }

      id = R.id.txt_emerald_contract_amount;
      TextView txtEmeraldContractAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmeraldContractAmount == null) {
        break missingId;
      }

      id = R.id.txt_emerald_contract_description;
      TextView txtEmeraldContractDescription =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmeraldContractDescription == null) {
        break missingId;
      }

      id = R.id.txt_emerald_contract_name;
      TextView txtEmeraldContractName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmeraldContractName == null) {
        break missingId;
      }

      id = R.id.txt_emerald_contract_number;
      TextView txtEmeraldContractNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmeraldContractNumber == null) {
        break missingId;
      }

      // The cast comes after every lookup succeeded, so a missing view is reported before any
      // ClassCastException can occur for a non-ConstraintLayout root.
      return new EmeraldContractViewVerticalBinding((ConstraintLayout) rootView,
          imgEmeraldContractAmountIcon, imgEmeraldContractIcon, imgEmeraldContractNavigationIcon,
          imgEmeraldContractSwitcherIcon, txtEmeraldContractAmount, txtEmeraldContractDescription,
          txtEmeraldContractName, txtEmeraldContractNumber);
    }
    // Only a break reaches here, and id holds the view that was missing; getResourceName turns it
    // into a readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
