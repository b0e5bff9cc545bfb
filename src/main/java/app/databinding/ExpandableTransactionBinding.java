/*
 * Binds one month of card operations to an expandable row. The view model supplies the settlement
 * amount, the date and an outstanding label. The expanded flag drives the chevron, the collapsed
 * indicator, the operations container and an empty-state view. Each of the two setters records
 * which input changed as a bit in dirtyFlags under the instance lock and requests a rebind.
 * executeBindings snapshots and clears the bits, derives every view value from that snapshot and
 * the current fields, and writes only the views whose input bits are set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priletia.app.AppResources;
import com.priletia.core.resources.ResourceIds;

import java.time.LocalDate;
import java.util.List;

import creditcard.operations.CardMonthOperations;
import creditcard.operations.CardSingleOperation;
import kotlin.Pair;
import ui.views.ImageViewUtilsKt;
import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class ExpandableTransactionBinding extends ElnoTraMonthItemBinding {
  public static final IncludedLayouts INCLUDES = null;

  /**
   * Views reached by id fill slots 9 to 12, while the rest are found by tag in slots 0 to 8. The
   * constructor casts slots by these exact positions.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
  // 0x1: viewModel changed, 0x2: expanded changed, 0x4: everything invalidated
  public long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS.put(AppResources.id.card_clickable_area, 9);
    VIEWS_WITH_IDS.put(AppResources.id.description, 10);
    VIEWS_WITH_IDS.put(AppResources.id.barrier, 11);
    VIEWS_WITH_IDS.put(AppResources.id.divider, 12);
  }

  public ExpandableTransactionBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
  }

  public ExpandableTransactionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields: the view model is read directly on each rebind and is not
    // observed, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Barrier) bindings[11]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
    );
    this.settlementAmountText.setTag(null);
    this.chevronIcon.setTag(null);
    this.dateText.setTag(null);
    this.expandedContent.setTag(null);
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.noDataView.setTag(null);
    this.collapsedIndicator.setTag(null);
    this.outstandingLabel.setTag(null);
    this.noDataDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 marks a full refresh, and every group of view writes in executeBindings is reached
      // from it, so all views are rewritten.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Setting 0x1 refreshes the three texts and the visibility group, but not the chevron, which
   * depends only on expanded.
   */
  @Override
  public void setViewModel(CardMonthOperations viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public void setExpanded(Boolean expanded) {
    this.expanded = expanded;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (app.alert.BR.viewModel == variableId) {
      setViewModel((CardMonthOperations) variable);
    }
    else if (app.alert.BR.expanded == variableId) {
      // Throws ClassCastException for a non-Boolean value; null is accepted and later unboxed as
      // false.
      setExpanded((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CardMonthOperations viewModel = this.viewModel;
    Boolean expanded = this.expanded;
    List<Pair<LocalDate, List<CardSingleOperation>>> viewModelGroupOperationsByDate = null;
    String viewModelFormatSettlementDate;
    String viewModelFormatSettlementAmount;
    String viewModelOutstandingMonthLabel;
    // With a null view model all three texts become null, and they are written as null whenever
    // bit 0x1 or 0x4 is set.
    if ((dirtyFlags & 0x5L) != 0L && viewModel != null) {
      viewModelFormatSettlementDate = viewModel.formatSettlementDate();
      viewModelFormatSettlementAmount = viewModel.formatSettlementAmount();
      viewModelOutstandingMonthLabel = viewModel.outstandingMonthLabel(getRoot().getContext());
    } else {
      viewModelFormatSettlementDate = null;
      viewModelFormatSettlementAmount = null;
      viewModelOutstandingMonthLabel = null;
    }
    long expandedDirtyFlags = dirtyFlags & 0x7L;
    boolean expandedContentExpanded;
    Drawable chevronDrawable;
    boolean collapsedIndicatorVisible;
    if (expandedDirtyFlags != 0L) {
      // safeUnbox turns a null expanded into false, so an unset flag renders the collapsed state.
      expandedContentExpanded = ViewDataBinding.safeUnbox(expanded);
      if (expandedDirtyFlags != 0L) {
        if (expandedContentExpanded) {
          // 0x110 and 0x88 are scratch bits, not inputs: 0x110 is added when expanded and 0x88
          // when collapsed. Only 0x110 is read later, to decide whether the grouped operations are
          // fetched.
          dirtyFlags |= 0x110L;
        } else {
          dirtyFlags |= 0x88L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0L) {
        dirtyFlags |= expandedContentExpanded ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x6L) != 0L) {
        // Example: expanded true gives the up chevron and hides the collapsed indicator; false or
        // null gives the down chevron and shows the indicator.
        chevronDrawable = expandedContentExpanded
            ? AppCompatResources.getDrawable(this.chevronIcon.getContext(), ResourceIds.drawable.sy_arrow_chevron_up)
            : AppCompatResources.getDrawable(this.chevronIcon.getContext(), ResourceIds.drawable.sy_arrow_chevron_down);
        collapsedIndicatorVisible = ViewDataBinding.safeUnbox(!expandedContentExpanded);
      } else {
        chevronDrawable = null;
        collapsedIndicatorVisible = false;
      }
    } else {
      chevronDrawable = null;
      collapsedIndicatorVisible = false;
      expandedContentExpanded = false;
    }
    boolean groupedEmpty;
    boolean groupedNotEmpty;
    // groupOperationsByDate runs only while the row is expanded, so a collapsed row never groups
    // its operations.
    if ((dirtyFlags & 0x110L) != 0L) {
      if (viewModel != null) {
        viewModelGroupOperationsByDate = viewModel.groupOperationsByDate();
      }
      if (viewModelGroupOperationsByDate != null) {
        groupedEmpty = viewModelGroupOperationsByDate.isEmpty();
      } else {
        groupedEmpty = false;
      }
      // 0x100 is set whenever 0x110 is, so this reduces to the negation of groupedEmpty.
      groupedNotEmpty = (dirtyFlags & 0x100L) != 0L ? !groupedEmpty : false;
    } else {
      groupedEmpty = false;
      groupedNotEmpty = false;
    }
    long visibilityDirtyFlags = dirtyFlags & 0x7L;
    boolean noDataVisible;
    boolean expandedContentVisible;
    if (visibilityDirtyFlags != 0L) {
      // Both views require expanded. Example: expanded with an empty grouped list shows the
      // no-data view and its divider and hides the content container, and a non-empty list does
      // the reverse. When collapsed, both are hidden.
      noDataVisible = !expandedContentExpanded ? false : groupedEmpty;
      expandedContentVisible = expandedContentExpanded ? groupedNotEmpty : false;
    } else {
      expandedContentVisible = false;
      noDataVisible = false;
    }
    // Writes happen only after all values are computed. Each write is gated by the same mask as
    // its inputs, so views whose inputs did not change are left untouched.
    if ((dirtyFlags & 0x5L) != 0L) {
      TextViewUtilsKt.setSuperscriptText(this.settlementAmountText, viewModelFormatSettlementAmount);
      TextViewBindingAdapter.setText(this.dateText, viewModelFormatSettlementDate);
      TextViewBindingAdapter.setText(this.outstandingLabel, viewModelOutstandingMonthLabel);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      ImageViewUtilsKt.setDrawable(this.chevronIcon, chevronDrawable);
      ViewVisibilityKt.setVisible(this.collapsedIndicator, collapsedIndicatorVisible);
    }
    if (visibilityDirtyFlags != 0L) {
      ViewVisibilityKt.setVisible(this.expandedContent, expandedContentVisible);
      ViewVisibilityKt.setVisible(this.noDataView, noDataVisible);
      ViewVisibilityKt.setVisible(this.noDataDivider, noDataVisible);
    }
  }
}
