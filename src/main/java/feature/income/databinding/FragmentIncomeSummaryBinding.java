/*
 * Declares the typed handles for the income summary screen. These are a fixed set of non-null view
 * references plus three nested bindings for included layouts, all filled once in the constructor
 * by the subclass. Callers get an instance through the static inflate methods. Those methods
 * inflate R.layout.fragment_income_summary unattached and let the data binding library return the
 * concrete binding.
 */
package feature.income.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.investments.binding.ContainerBinding;
import app.investments.binding.TitleValueBindingBase;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrinor.mobi.emerald.widgets.notification.EmeraldInlineNotification;
import com.calrinor.mobi.emerald.widgets.title.EmeraldTitle;
import com.priletia.feature.income.R;
import com.priletia.shared.investments.ui.EmeraldResultLabelView;

public abstract class FragmentIncomeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final EmeraldTitle allPositionsTile;

  /**
   * A binding for an included layout, not a view; it is observed as local field 0 by the subclass.
   */
  @NonNull
  public final TitleValueBindingBase dateHeaderBinding;

  @NonNull
  public final ImageView dateIconView;

  @NonNull
  public final LinearLayout incomeContainer;

  @NonNull
  public final RecyclerView incomesList;

  @NonNull
  public final View incomesDividerBottom;

  @NonNull
  public final View incomesDividerTop;

  @NonNull
  public final EmeraldResultLabelView feesAndTaxesLabel;

  /**
   * Included skeleton binding observed as local field 2; the net amount skeleton below is field 1.
   */
  @NonNull
  public final ContainerBinding feesSkeletonBinding;

  @NonNull
  public final EmeraldResultLabelView netAmountLabel;

  @NonNull
  public final ContainerBinding netAmountSkeletonBinding;

  @NonNull
  public final EmeraldInlineNotification startDateInfoNotification;

  @NonNull
  public final TextView titleIncomeView;

  @NonNull
  public final TextView titleIncomeGroupsView;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the Impl passes 3, one per
   * included binding.
   */
  public FragmentIncomeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmeraldTitle allPositionsTile, TitleValueBindingBase dateHeaderBinding,
      ImageView dateIconView, LinearLayout incomeContainer, RecyclerView incomesList,
      View incomesDividerBottom, View incomesDividerTop, EmeraldResultLabelView feesAndTaxesLabel,
      ContainerBinding feesSkeletonBinding, EmeraldResultLabelView netAmountLabel,
      ContainerBinding netAmountSkeletonBinding,
      EmeraldInlineNotification startDateInfoNotification, TextView titleIncomeView,
      TextView titleIncomeGroupsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPositionsTile = allPositionsTile;
    this.dateHeaderBinding = dateHeaderBinding;
    this.dateIconView = dateIconView;
    this.incomeContainer = incomeContainer;
    this.incomesList = incomesList;
    this.incomesDividerBottom = incomesDividerBottom;
    this.incomesDividerTop = incomesDividerTop;
    this.feesAndTaxesLabel = feesAndTaxesLabel;
    this.feesSkeletonBinding = feesSkeletonBinding;
    this.netAmountLabel = netAmountLabel;
    this.netAmountSkeletonBinding = netAmountSkeletonBinding;
    this.startDateInfoNotification = startDateInfoNotification;
    this.titleIncomeView = titleIncomeView;
    this.titleIncomeGroupsView = titleIncomeGroupsView;
  }

  @NonNull
  public static FragmentIncomeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // A null parent with attachToParent false leaves adding the root view to the caller;
    // inflateInternal returns the binding class mapped to this layout.
    return (FragmentIncomeSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_income_summary, null, false, _bindingComponent);
  }
}
