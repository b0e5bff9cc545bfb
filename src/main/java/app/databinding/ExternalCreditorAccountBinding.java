/*
 * Typed binding for the external creditor account screen. It holds the two lists, the search
 * field, the overlay and empty containers, the loading spinner and the outer container. Inflation
 * goes through ViewDataBinding.inflateInternal with the payment_external_creditor_account_layout
 * resource. The three-argument overload only adds DataBindingUtil's default component before
 * delegating to the four-argument one, and a concrete subclass finds the views and passes them to
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.ui.view.FullPageSpinner;

public abstract class ExternalCreditorAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final FullPageSpinner loadingSpinner;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final AppCompatEditText searchField;

  @NonNull
  public final RecyclerView secondaryList;

  /**
   * Parameters are positional and ordered differently from the field declarations, with both lists
   * first and the spinner last. Swapping two views of the same type, such as the two lists or the
   * two frame containers, would still compile but bind the wrong view.
   */
  public ExternalCreditorAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView primaryList, RecyclerView secondaryList,
      LinearLayout container, FrameLayout overlayContainer, AppCompatEditText searchField,
      FrameLayout emptyContainer, FullPageSpinner loadingSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.container = container;
    this.overlayContainer = overlayContainer;
    this.searchField = searchField;
    this.emptyContainer = emptyContainer;
    this.loadingSpinner = loadingSpinner;
  }

  @NonNull
  public static ExternalCreditorAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExternalCreditorAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ExternalCreditorAccountBinding)ViewDataBinding.inflateInternal(inflater, com.priletia.app.R.layout.payment_external_creditor_account_layout, root, attachToRoot, bindingComponent);
  }
}
