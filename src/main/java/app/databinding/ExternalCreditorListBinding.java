/*
 * Declares the views of the external creditor list screen: a spinner, a search field in its
 * container, and two recycler views for creditors and an alphabet index inside a frame layout
 * under a linear root. It has no data variables. The static inflate methods build it from
 * fragment_external_creditor_list, using either the default binding component or one passed in.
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

import com.priletia.app.R;
import com.priletia.app.ui.view.Spinner;

public abstract class ExternalCreditorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alphabetIndexList;

  @NonNull
  public final RecyclerView creditorList;

  @NonNull
  public final LinearLayout externalCreditorRoot;

  @NonNull
  public final FrameLayout externalRecyclerLayout;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final FrameLayout searchViewContainer;

  @NonNull
  public final Spinner spinner;

  public ExternalCreditorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alphabetIndexList, RecyclerView creditorList, LinearLayout externalCreditorRoot,
      FrameLayout externalRecyclerLayout, AppCompatEditText searchView,
      FrameLayout searchViewContainer, Spinner spinner) {
    // The local field count goes to the library, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphabetIndexList = alphabetIndexList;
    this.creditorList = creditorList;
    this.externalCreditorRoot = externalCreditorRoot;
    this.externalRecyclerLayout = externalRecyclerLayout;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
    this.spinner = spinner;
  }

  @NonNull
  public static ExternalCreditorListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExternalCreditorListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // The cast assumes the layout's binding is this type; otherwise it throws ClassCastException.
    return (ExternalCreditorListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_external_creditor_list, root, attachToRoot, _bindingComponent);
  }
}
