/*
 * Abstract base binding for the fragment_portfolio_download layout. It keeps final references to
 * the content state layout, the download button, five layout containers and five nested
 * CheckboxItemBinding objects, one for each download option: all, csv, pdf, xls and this. A
 * subclass constructor passes all of them in once. The inflate overloads create the binding
 * through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrinor.mobi.emerald.widgets.contentstate.EmeraldContentStateLayout;
import com.google.android.material.button.MaterialButton;

public abstract class PortfolioDownloadBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Root view of the layout; the subclass takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final EmeraldContentStateLayout contentStateLayout;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final ConstraintLayout downloadFragmentLayout;

  @NonNull
  public final ConstraintLayout downloadHeaderLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ConstraintLayout filesHeaderLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * These are nested bindings for included item layouts, not views. The subclass registers each
   * one as a contained binding and sets its label on full passes.
   */
  @NonNull
  public final CheckboxItemBinding allItem;

  @NonNull
  public final CheckboxItemBinding csvItem;

  @NonNull
  public final CheckboxItemBinding pdfItem;

  @NonNull
  public final CheckboxItemBinding xlsItem;

  @NonNull
  public final CheckboxItemBinding thisItem;

  /**
   * The nested-binding parameters come in the order all, csv, pdf, xls, this, and the subclass
   * must pass the matching slots in that order.
   */
  public PortfolioDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmeraldContentStateLayout contentStateLayout, MaterialButton downloadButton,
      ConstraintLayout downloadFragmentLayout, ConstraintLayout downloadHeaderLayout,
      LinearLayout listLayout, ConstraintLayout filesHeaderLayout, LinearLayout bodyLayout,
      CheckboxItemBinding allItem, CheckboxItemBinding csvItem, CheckboxItemBinding pdfItem,
      CheckboxItemBinding xlsItem, CheckboxItemBinding thisItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentStateLayout = contentStateLayout;
    this.downloadButton = downloadButton;
    this.downloadFragmentLayout = downloadFragmentLayout;
    this.downloadHeaderLayout = downloadHeaderLayout;
    this.listLayout = listLayout;
    this.filesHeaderLayout = filesHeaderLayout;
    this.bodyLayout = bodyLayout;
    this.allItem = allItem;
    this.csvItem = csvItem;
    this.pdfItem = pdfItem;
    this.xlsItem = xlsItem;
    this.thisItem = thisItem;
  }

  @NonNull
  public static PortfolioDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component when the caller gives none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; attachToRoot decides whether the inflated tree is added to root, as
   * with LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static PortfolioDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PortfolioDownloadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.priletia.app.R.layout.fragment_portfolio_download, root, attachToRoot, component);
  }
}
