package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;
import creditcard.operations.CardMonthOperations;

/**
 * Binding for one month of card operations. It has a header row with label, expand icon,
 * outstanding amount and settlement date, then the operations list with empty, loading, count and
 * total views.
 */
public abstract class ElnoTraMonthItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View headerRow;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView outstandingAmount;

  @NonNull
  public final TextView settlementDateText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView operationsRecycler;

  @NonNull
  public final View emptyStateView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  public Boolean mExpanded;

  public CardMonthOperations mViewModel;

  public ElnoTraMonthItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView monthLabel, Barrier barrier, View headerRow,
      ImageView expandIcon, TextView outstandingAmount, TextView settlementDateText, View divider,
      RecyclerView operationsRecycler, View emptyStateView, View loadingView, TextView countText,
      TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthLabel = monthLabel;
    this.barrier = barrier;
    this.headerRow = headerRow;
    this.expandIcon = expandIcon;
    this.outstandingAmount = outstandingAmount;
    this.settlementDateText = settlementDateText;
    this.divider = divider;
    this.operationsRecycler = operationsRecycler;
    this.emptyStateView = emptyStateView;
    this.loadingView = loadingView;
    this.countText = countText;
    this.totalText = totalText;
  }

  public abstract void setExpanded(Boolean expanded);

  /**
   * Returns the raw field, which may be null. Unboxing it without a check can throw.
   */
  public Boolean getExpanded() {
    return mExpanded;
  }

  /**
   * A null month model is allowed by the signature; implementations must cope with it.
   */
  public abstract void setViewModel(CardMonthOperations viewModel);

  @NonNull
  public static ElnoTraMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElnoTraMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ElnoTraMonthItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.card_operations_month_item, root, attachToRoot, component);
  }
}
