package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for the "add to address book" row (view_address_book_section): the row, its radio button
 * and its text; clickListener receives taps on the row. It is the ClickableItemBinding2 that the
 * payment form's include (IconEditTextBinding.includedLayout) declares: icon is the radio button,
 * label the text.
 */
public abstract class AddressBindingBase extends ClickableItemBinding2 {
  @NonNull
  public final AppCompatImageView addToAddressRadioBtn;

  @NonNull
  public final AppCompatTextView tvAddToAddressBook;

  protected AddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot, AppCompatImageView addToAddressRadioBtn,
      AppCompatTextView tvAddToAddressBook) {
    super(_bindingComponent, _root, _localFieldCount, itemRoot, addToAddressRadioBtn, tvAddToAddressBook);
    this.addToAddressRadioBtn = addToAddressRadioBtn;
    this.tvAddToAddressBook = tvAddToAddressBook;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
