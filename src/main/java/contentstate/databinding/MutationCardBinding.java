/*
 * Holds typed references to the mutation card layout: a ConstraintLayout root, three images and
 * five text fields. inflate creates the layout and passes its root to bind. bind looks up the
 * eight children by id in a fixed order and builds the holder only when all of them are found. If
 * any lookup returns null, bind throws with that view's resource name instead of returning a
 * partial holder.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrinor.mobi.emerald.theme.R;
import androidx.viewbinding.ViewBindings;

public final class MutationCardBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView cardUnseenFlag;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView category;

  public MutationCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView cardIcon,
      @NonNull ImageView cardImage, @NonNull ImageView cardUnseenFlag,
      @NonNull TextView accountName, @NonNull TextView accountNumber, @NonNull TextView amount,
      @NonNull TextView body, @NonNull TextView category) {
    this.root = root;
    this.cardIcon = cardIcon;
    this.cardImage = cardImage;
    this.cardUnseenFlag = cardUnseenFlag;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.body = body;
    this.category = category;
  }

  @NonNull
  public static MutationCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params
    // without adding it. Because the layout is not attached here, bind always receives the card's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.emerald_mutation_card, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutationCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to the id that failed. The block
    // ends in a return, so the code after it runs only on a break. For example, if the icon is
    // found but the image is not, id stays at the image id and the message names that view.
    missingId: {
      id = R.id.img_emerald_mutation_card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.img_emerald_mutation_card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.img_emerald_mutation_card_unseen_flag;
      ImageView cardUnseenFlag = ViewBindings.findChildViewById(rootView, id);
      if (cardUnseenFlag == null) {
        break missingId;
      }

      id = R.id.txt_emerald_mutation_card_account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.txt_emerald_mutation_card_account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.txt_emerald_mutation_card_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.txt_emerald_mutation_card_body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.txt_emerald_mutation_card_category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MutationCardBinding((ConstraintLayout) rootView, cardIcon, cardImage,
          cardUnseenFlag, accountName, accountNumber, amount, body, category);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
