/*
 * Declares the typed binding handle for the account operation date layout. It holds a date field,
 * leaves setDate for a subclass to implement, and adds two static inflate helpers that build the
 * binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.priletia.app.AppResources;

import java.time.LocalDate;

public abstract class AccountOperationDateBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Starts as null. Whatever a subclass does with it happens inside its own setDate.
   */
  public LocalDate mDate;

  public AccountOperationDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDate(LocalDate date);

  @NonNull
  public static AccountOperationDateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountOperationDateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates account_operation_date and casts the result. root and attachToRoot go to the
    // inflater unchanged.
    return (AccountOperationDateBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.account_operation_date, root, attachToRoot, component);
  }
}
