/*
 * Abstract data-binding holder for the section header layout, keeping the single header text view
 * that the layout exposes. The three-argument inflate passes the default binding component to the
 * four-argument one, which inflates the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public abstract class AccountOverviewSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerText;

  public AccountOverviewSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  @NonNull
  public static AccountOverviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountOverviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed straight through, so the caller decides whether the inflated header
    // is added to root or only uses root for layout parameters.
    return (AccountOverviewSectionHeaderBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.account_overview_section_header, root, attachToRoot, component);
  }
}
