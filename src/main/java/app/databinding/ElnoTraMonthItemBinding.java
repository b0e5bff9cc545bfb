/*
 * Declares the typed handle for the card operations month item layout. Its header, chevron,
 * amount, description, divider, day list and no-data views are final fields set once by the
 * constructor. Two bound values, an expanded flag and a CardMonthOperations view model, sit in
 * public fields. The setters that push them into the views are abstract and left to a subclass.
 * The two static inflate methods build the binding from the card_operations_month_item layout.
 */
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

public abstract class ElnoTraMonthItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final TextView settlementAmountText;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView expandedContent;

  /** The same list as expandedContent: the month's operations grouped by day. */
  @NonNull
  public final RecyclerView daysList;

  @NonNull
  public final View collapsedIndicator;

  @NonNull
  public final View noDataDivider;

  @NonNull
  public final TextView outstandingLabel;

  @NonNull
  public final TextView noDataView;

  /**
   * Boxed Boolean, so it is null until something assigns it.
   */
  public Boolean expanded;

  /**
   * Null until assigned.
   */
  public CardMonthOperations viewModel;

  public ElnoTraMonthItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText, Barrier barrier, View headerView,
      ImageView chevronIcon, TextView settlementAmountText, TextView description, View divider,
      RecyclerView expandedContent, View collapsedIndicator, View noDataDivider, TextView outstandingLabel,
      TextView noDataView) {
    // _localFieldCount is forwarded unchanged. Only the subclass knows how many observables it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.barrier = barrier;
    this.headerView = headerView;
    this.chevronIcon = chevronIcon;
    this.settlementAmountText = settlementAmountText;
    this.description = description;
    this.divider = divider;
    this.expandedContent = expandedContent;
    this.daysList = expandedContent;
    this.collapsedIndicator = collapsedIndicator;
    this.noDataDivider = noDataDivider;
    this.outstandingLabel = outstandingLabel;
    this.noDataView = noDataView;
  }

  public abstract void setExpanded(Boolean expanded);

  /**
   * Returns the field as it stands, which may be null if nothing was assigned.
   */
  public Boolean getExpanded() {
    return expanded;
  }

  public abstract void setViewModel(CardMonthOperations viewModel);

  @NonNull
  public static ElnoTraMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElnoTraMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates card_operations_month_item. root and attachToRoot pass straight to the inflater,
    // and the result is cast to this type.
    return (ElnoTraMonthItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.card_operations_month_item, root, attachToRoot, component);
  }
}
