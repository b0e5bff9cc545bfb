package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the "add to address book" row (view_address_book_section): the row, its radio button
 * and its text; clickListener receives taps on the row.
 */
public abstract class AddressBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView addToAddressRadioBtn;

  @NonNull
  public final AppCompatTextView tvAddToAddressBook;

  @Bindable
  protected View.OnClickListener clickListener;

  protected AddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot, AppCompatImageView addToAddressRadioBtn,
      AppCompatTextView tvAddToAddressBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.addToAddressRadioBtn = addToAddressRadioBtn;
    this.tvAddToAddressBook = tvAddToAddressBook;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
