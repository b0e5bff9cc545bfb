/*
 * Holds typed references to the views of a layout that shows a source account, a destination
 * account and an amount between them, with a container, icon, name and IBAN text for each side.
 * inflate creates emerald_from_to_account_view and passes its root to bind. bind looks up thirteen
 * child views by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The root is stored twice, as
 * rootView and as container, and no field changes after construction.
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

public final class FromToAccountViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chevronContainer;

  /**
   * Holds the root itself, the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout fromAccountContainer;

  @NonNull
  public final ConstraintLayout fromToDividerContainer;

  @NonNull
  public final ShapeableImageView fromAccountIcon;

  @NonNull
  public final ImageView fromToAccountChevron;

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
  public final ConstraintLayout toAccountContainer;

  @NonNull
  public final TextView toAccountIban;

  @NonNull
  public final TextView toAccountName;

  /**
   * Parameter order differs from field order: the root comes first, then chevronContainer,
   * fromAccountContainer, fromToDividerContainer, both icons and the chevron, and only then
   * container. bind passes its arguments in exactly this order, so reordering either side compiles
   * but swaps same-typed views such as the TextViews or ConstraintLayouts.
   */
  public FromToAccountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chevronContainer, @NonNull ConstraintLayout fromAccountContainer,
      @NonNull ConstraintLayout fromToDividerContainer, @NonNull ShapeableImageView fromAccountIcon,
      @NonNull ImageView fromToAccountChevron, @NonNull ShapeableImageView toAccountIcon,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout toAccountContainer,
      @NonNull TextView fromAccountIban, @NonNull TextView fromAccountName,
      @NonNull TextView fromToAccountAmount, @NonNull TextView toAccountIban,
      @NonNull TextView toAccountName, @NonNull View fromToAccountDivider) {
    this.rootView = rootView;
    this.chevronContainer = chevronContainer;
    this.container = container;
    this.fromAccountContainer = fromAccountContainer;
    this.fromToDividerContainer = fromToDividerContainer;
    this.fromAccountIcon = fromAccountIcon;
    this.fromToAccountChevron = fromToAccountChevron;
    this.fromAccountIban = fromAccountIban;
    this.fromAccountName = fromAccountName;
    this.fromToAccountAmount = fromToAccountAmount;
    this.fromToAccountDivider = fromToAccountDivider;
    this.toAccountIcon = toAccountIcon;
    this.toAccountContainer = toAccountContainer;
    this.toAccountIban = toAccountIban;
    this.toAccountName = toAccountName;
  }

  @NonNull
  public static FromToAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here and attaching is done separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.emerald_from_to_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromToAccountViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break carries the first missing id to
    // the error below; a root lacking only the divider passes twelve checks and then reports
    // view_emerald_from_to_account_divider.
    missingId: {
      id = R.id.chevron_container;
      ConstraintLayout chevronContainer = ViewBindings.findChildViewById(rootView, id);
      if (chevronContainer == null) {
        break missingId;
      }

      id = R.id.from_account_container;
      ConstraintLayout fromAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountContainer == null) {
        break missingId;
      }

      id = R.id.from_to_divider_container;
      ConstraintLayout fromToDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fromToDividerContainer == null) {
        break missingId;
      }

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

      // The cast comes after six successful lookups, so a root that has those children but is not
      // a ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.to_account_container;
      ConstraintLayout toAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (toAccountContainer == null) {
        break missingId;
      }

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

      // container is passed twice, once as rootView and once as container, so both fields point to
      // the same inflated root.
      return new FromToAccountViewBinding(container, chevronContainer, fromAccountContainer,
          fromToDividerContainer, fromAccountIcon, fromToAccountChevron, toAccountIcon, container,
          toAccountContainer, fromAccountIban, fromAccountName, fromToAccountAmount, toAccountIban,
          toAccountName, fromToAccountDivider);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
