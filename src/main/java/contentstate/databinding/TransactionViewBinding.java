/*
 * Binds the row-style transaction layout, whose root is itself the ConstraintLayout content
 * container. inflate always inflates unattached, adds the view to parent only on request, then
 * hands the root to bind. bind finds the amount, logo and title under that root and returns a
 * binding holding all of them, or throws naming the first one missing. getRoot and the container
 * field return the same object.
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
 * Holds the views of the emerald_transaction_view layout (logo, title and amount in one row): the content container with the logo, the
 * title and the amount. No field is null once bind returns.
 */
public final class TransactionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout emeraldTransactionViewContentContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private TransactionViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull ConstraintLayout emeraldTransactionViewContentContainer, @NonNull ImageView logo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.emeraldTransactionViewContentContainer = emeraldTransactionViewContentContainer;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent without
    // adding the view; attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.emerald_transaction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionViewBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so a root that is not a
      // ConstraintLayout fails with ClassCastException here.
      ConstraintLayout emeraldTransactionViewContentContainer = (ConstraintLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TransactionViewBinding((ConstraintLayout) rootView, amount, emeraldTransactionViewContentContainer,
          logo, title);
    }
    // Only reached through a break: with amount present and logo missing, the message names the
    // logo id and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
