/*
 * Holds typed references to the views of the vertical from/to account layout: an icon, name and
 * IBAN text for each account, plus an amount, a chevron and a divider. inflate creates
 * emerald_from_to_account_view_vertical and passes the root to bind. bind looks up nine child
 * views by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. There are no per-account containers, and the root is stored as both rootView and
 * container.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calrinor.mobi.emerald.theme.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FromToAccountViewVerticalBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView fromAccountIcon;

  @NonNull
  public final ImageView fromToAccountChevron;

  /**
   * The root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView fromAccountIban;

  @NonNull
  public final TextView fromAccountName;

  @NonNull
  public final TextView fromToAccountAmount;

  @NonNull
  public final View fromToAccountDivider;

  @NonNull
  public final ShapeableImageView toAccountIcon;

  @NonNull
  public final TextView toAccountIban;

  @NonNull
  public final TextView toAccountName;

  /**
   * Arguments follow this parameter order, not the field order. The two ShapeableImageViews and
   * the five TextViews share types, so a swapped argument still compiles and binds the wrong view.
   */
  public FromToAccountViewVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView fromAccountIcon, @NonNull ImageView fromToAccountChevron,
      @NonNull ShapeableImageView toAccountIcon, @NonNull ConstraintLayout container,
      @NonNull TextView fromAccountIban, @NonNull TextView fromAccountName,
      @NonNull TextView fromToAccountAmount, @NonNull TextView toAccountIban,
      @NonNull TextView toAccountName, @NonNull View fromToAccountDivider) {
    this.rootView = rootView;
    this.fromAccountIcon = fromAccountIcon;
    this.fromToAccountChevron = fromToAccountChevron;
    this.container = container;
    this.fromAccountIban = fromAccountIban;
    this.fromAccountName = fromAccountName;
    this.fromToAccountAmount = fromToAccountAmount;
    this.fromToAccountDivider = fromToAccountDivider;
    this.toAccountIcon = toAccountIcon;
    this.toAccountIban = toAccountIban;
    this.toAccountName = toAccountName;
  }

  @NonNull
  public static FromToAccountViewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only provides layout parameters; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.emerald_from_to_account_view_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromToAccountViewVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id goes into id before its lookup, so a break hands the first absent view's id to the
    // message below; a root missing both toAccountIcon and the divider reports
    // img_emerald_to_account_icon, because that one is checked first.
    missingId: {
      id = R.id.img_emerald_from_account_icon;
      ShapeableImageView fromAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountIcon == null) {
        break missingId;
      }

      id = R.id.img_emerald_from_to_account_chevron;
      ImageView fromToAccountChevron = ViewBindings.findChildViewById(rootView, id);
      if (fromToAccountChevron == null) {
        break missingId;
      }

      id = R.id.img_emerald_to_account_icon;
      ShapeableImageView toAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (toAccountIcon == null) {
        break missingId;
      }

      // The cast runs after three lookups have succeeded, so a root of another ViewGroup type that
      // holds those children throws a ClassCastException here instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.txt_emerald_from_account_iban;
      TextView fromAccountIban = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountIban == null) {
        break missingId;
      }

      id = R.id.txt_emerald_from_account_name;
      TextView fromAccountName = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountName == null) {
        break missingId;
      }

      id = R.id.txt_emerald_from_to_account_amount;
      TextView fromToAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (fromToAccountAmount == null) {
        break missingId;
      }

      id = R.id.txt_emerald_to_account_iban;
      TextView toAccountIban = ViewBindings.findChildViewById(rootView, id);
      if (toAccountIban == null) {
        break missingId;
      }

      id = R.id.txt_emerald_to_account_name;
      TextView toAccountName = ViewBindings.findChildViewById(rootView, id);
      if (toAccountName == null) {
        break missingId;
      }

      id = R.id.view_emerald_from_to_account_divider;
      View fromToAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (fromToAccountDivider == null) {
        break missingId;
      }

      // container fills both the rootView and the container slots.
      return new FromToAccountViewVerticalBinding(container, fromAccountIcon,
          fromToAccountChevron, toAccountIcon, container, fromAccountIban, fromAccountName,
          fromToAccountAmount, toAccountIban, toAccountName, fromToAccountDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
