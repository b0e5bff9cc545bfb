package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.priletia.app.AppResources;

import java.time.LocalDate;

/**
 * Binding with no named views and a single LocalDate variable.
 */
public abstract class AccountOperationDateBinding extends G1.n_2 {

  /**
   * Holds the bound date. It may be null.
   */
  public LocalDate mDate;

  public AccountOperationDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDate(LocalDate date);

  @NonNull
  public static AccountOperationDateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default binding component.
    return inflate(inflater, root, attachToRoot, G1.f_2.d());
  }

  @Deprecated
  @NonNull
  public static AccountOperationDateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AccountOperationDateBinding) G1.n_2.y(inflater, AppResources.layout.account_operation_date, root, attachToRoot, component);
  }
}
