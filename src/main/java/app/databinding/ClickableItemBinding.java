/*
 * Holds the four views of a clickable item row and declares setters for its click listener and
 * payment-initiation item, which a concrete binding implements to bind them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import payments.viewmodel.PaymentInitiationViewModel;

public abstract class ClickableItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public View.OnClickListener mClickListener;

  public PaymentInitiationViewModel mItem;

  public ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView icon, AppCompatTextView title,
      AppCompatTextView subtitle) {
    // The local field count goes to the library, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setItem(PaymentInitiationViewModel item);
}
