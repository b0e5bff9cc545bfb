/*
 * Binds the emerald_contract_view layout, whose top view is a ConstraintLayout holding a barrier,
 * four image views and four text views for a contract's icon, name, number, description and
 * amount. inflate builds the layout as a standalone view, with parent used only for layout
 * parameters, and adds it to parent only when attachToParent is true. It then binds on the new
 * view. bind looks up the nine children by id, casts the root to ConstraintLayout and builds the
 * binding, or throws naming the first missing id. Both rootView and root end up referring to the
 * same ConstraintLayout.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrinor.mobi.emerald.theme.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class EmeraldContractViewBinding {
  /**
   * The layout's top view, cast from what bind received; it is the same object as root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierEmeraldContract;

  @NonNull
  public final ImageView imgEmeraldContractAmountIcon;

  @NonNull
  public final ShapeableImageView imgEmeraldContractIcon;

  @NonNull
  public final ImageView imgEmeraldContractNavigationIcon;

  @NonNull
  public final ImageView imgEmeraldContractSwitcherIcon;

  /**
   * The same object as rootView, since both come from casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtEmeraldContractAmount;

  @NonNull
  public final TextView txtEmeraldContractDescription;

  @NonNull
  public final TextView txtEmeraldContractName;

  @NonNull
  public final TextView txtEmeraldContractNumber;

  public EmeraldContractViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEmeraldContract, @NonNull ImageView imgEmeraldContractAmountIcon,
      @NonNull ShapeableImageView imgEmeraldContractIcon,
      @NonNull ImageView imgEmeraldContractNavigationIcon,
      @NonNull ImageView imgEmeraldContractSwitcherIcon, @NonNull ConstraintLayout root,
      @NonNull TextView txtEmeraldContractAmount,
      @NonNull TextView txtEmeraldContractDescription, @NonNull TextView txtEmeraldContractName,
      @NonNull TextView txtEmeraldContractNumber) {
    this.rootView = rootView;
    this.barrierEmeraldContract = barrierEmeraldContract;
    this.imgEmeraldContractAmountIcon = imgEmeraldContractAmountIcon;
    this.imgEmeraldContractIcon = imgEmeraldContractIcon;
    this.imgEmeraldContractNavigationIcon = imgEmeraldContractNavigationIcon;
    this.imgEmeraldContractSwitcherIcon = imgEmeraldContractSwitcherIcon;
    this.root = root;
    this.txtEmeraldContractAmount = txtEmeraldContractAmount;
    this.txtEmeraldContractDescription = txtEmeraldContractDescription;
    this.txtEmeraldContractName = txtEmeraldContractName;
    this.txtEmeraldContractNumber = txtEmeraldContractNumber;
  }

  @NonNull
  public static EmeraldContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. The returned view is the
    // layout's own top view, not parent, and bind searches it.
    View root = inflater.inflate(R.layout.emerald_contract_view, parent, false);
    // Attaching is done by hand after inflation, so the same inflated view is both added to parent
    // and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmeraldContractViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order below, and the first null breaks out with id still holding that
    // view's id. The cast to ConstraintLayout sits between the image and text lookups.
    missingId: {
      id = R.id.barrier_emerald_contract;
      Barrier barrierEmeraldContract = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierEmeraldContract == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout throws ClassCastException here. That happens only
      // after the barrier and all four images were found, and before any text view is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // Casts rootView a second time for the rootView field, so rootView and root are the same
      // object.
      return new EmeraldContractViewBinding((ConstraintLayout) rootView, barrierEmeraldContract,
          imgEmeraldContractAmountIcon, imgEmeraldContractIcon, imgEmeraldContractNavigationIcon,
          imgEmeraldContractSwitcherIcon, root, txtEmeraldContractAmount,
          txtEmeraldContractDescription, txtEmeraldContractName, txtEmeraldContractNumber);
    }
    // Reached only from a break; the exception carries the full resource name of the id that was
    // not found, for example the description's id if only it is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
