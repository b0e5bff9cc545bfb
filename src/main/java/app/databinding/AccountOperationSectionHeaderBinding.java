/*
 * Holds a section header layout's LinearLayout and title text view as final fields, and inflates
 * that layout through the data binding library. The three-argument inflate passes the process-wide
 * default binding component to the four-argument one, which hands the
 * account_operation_section_header layout id to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.R;

public abstract class AccountOperationSectionHeaderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Both views arrive already found by the subclass. The root view itself is kept by
   * ViewDataBinding and returned by getRoot().
   */
  public AccountOperationSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout sectionLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionLayout = sectionLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static AccountOperationSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountOperationSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_operation_section_header, root, attachToRoot, bindingComponent);
  }
}
