/*
 * Gives the beneficiary list screen typed access to the views of
 * payment_external_creditor_account_layout and inflates that layout. The short inflate uses the
 * default component, while the deprecated overload lets the caller pass one. Both go through
 * inflateInternal, so the object returned is the binding that the data binding mapper registers
 * for the layout. The fragment field is a plain holder: setting it starts no rebind and updates no
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.R;
import com.priletia.app.ui.view.FullPageSpinner;

/**
 * Binding for payment_external_creditor_account_layout, the beneficiary (external creditor) list:
 * the alphabet index, the grouped list, the search field and the loading spinner.
 * ExternalCreditorListBinding2 is the generated implementation.
 */
public abstract class BeneficiaryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final FrameLayout searchViewContainer;

  @NonNull
  public final FullPageSpinner spinner;

  /**
   * Typed as Object, so callers must cast what getFragment returns; it is null until setFragment
   * is called.
   */
  @Nullable
  protected Object mFragment;

  protected BeneficiaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView primaryList, RecyclerView secondaryList, LinearLayout container,
      FrameLayout emptyContainer, AppCompatEditText searchView, FrameLayout searchViewContainer,
      FullPageSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
    this.spinner = spinner;
  }

  /** The layout declares no variable that the views read, so the fragment is only kept. */
  public void setFragment(@Nullable Object fragment) {
    mFragment = fragment;
  }

  @Nullable
  public Object getFragment() {
    return mFragment;
  }

  @NonNull
  public static BeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<BeneficiaryListBinding>inflateInternal(inflater,
        R.layout.payment_external_creditor_account_layout, root, attachToRoot, component);
  }
}
