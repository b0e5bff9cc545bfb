/*
 * Concrete binding for the income summary layout. Static tables map include slots and view ids to
 * positions in a 16-slot array, mapBindings fills that array from the inflated tree, and the
 * constructor hands the slots to the superclass fields. A long of dirty bits, guarded by
 * synchronizing on this, records a due full rebind (0x8) or a changed included binding (0x1 date
 * header, 0x2 net amount skeleton, 0x4 fees skeleton). invalidateAll() and onFieldChange() set
 * bits, and executeBindings() consumes them before running the three child bindings.
 */
package feature.income.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingIds;
import app.investments.binding.ContainerBinding;
import app.investments.binding.TitleValueBindingBase;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calrinor.mobi.emerald.widgets.notification.EmeraldInlineNotification;
import com.calrinor.mobi.emerald.widgets.title.EmeraldTitle;
import com.priletia.feature.income.R;
import com.priletia.shared.investments.ui.EmeraldResultLabelView;

public class FragmentIncomeSummaryBindingImpl extends FragmentIncomeSummaryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots: 0 to 2 for tagged views, 3 to 5 for included bindings and 6 to 15 for views
    // found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The view in slot 1 includes the date header layout, whose binding goes in slot 3.
    sIncludes.setIncludes(1, new String[] {"investments_date_header"}, new int[] {3}, new int[] {com.priletia.shared.investments.R.layout.investments_date_header});
    // Slot 2 includes the same skeleton layout twice, into slots 4 and 5; the constructor treats 4
    // as net amount and 5 as fees.
    sIncludes.setIncludes(2, new String[] {"emerald_results_label_skeleton", "emerald_results_label_skeleton"}, new int[] {4, 5}, new int[] {com.priletia.shared.investments.R.layout.emerald_results_label_skeleton, com.priletia.shared.investments.R.layout.emerald_results_label_skeleton});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_date_before_info, 6);
    sViewsWithIds.put(R.id.title_income, 7);
    sViewsWithIds.put(R.id.date_icon, 8);
    sViewsWithIds.put(R.id.label_net_amount, 9);
    sViewsWithIds.put(R.id.label_fees_and_taxes, 10);
    sViewsWithIds.put(R.id.title_income_groups, 11);
    sViewsWithIds.put(R.id.all_positions_tile, 12);
    sViewsWithIds.put(R.id.incomes_list_divider_top, 13);
    sViewsWithIds.put(R.id.incomes_list, 14);
    sViewsWithIds.put(R.id.incomes_list_divider_bottom, 15);
  }

  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final NestedScrollView mboundView1;
  // dirty flag
  public long mDirtyFlags = -1;

  public FragmentIncomeSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public FragmentIncomeSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange().
    super(bindingComponent, root, 3
        , (com.calrinor.mobi.emerald.widgets.title.EmeraldTitle) bindings[12]
        , (TitleValueBindingBase) bindings[3]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[14]
        , (View) bindings[15]
        , (View) bindings[13]
        , (EmeraldResultLabelView) bindings[10]
        , (ContainerBinding) bindings[5]
        , (EmeraldResultLabelView) bindings[9]
        , (ContainerBinding) bindings[4]
        , (EmeraldInlineNotification) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        );
    // Registering each included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.dateHeaderBinding);
    this.incomeContainer.setTag(null);
    setContainedBinding(this.feesSkeletonBinding);
    setContainedBinding(this.netAmountSkeletonBinding);
    this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView1.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 8, so the first executeBindings() sets the date header text.
    invalidateAll();
  }

  // Applies pending values and then runs the included bindings.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared in one locked step, so bits set during the pass are kept for
      // the next one instead of lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit sets the header text. After construction the flags are 8, 8 & 8 is
    // nonzero, and the text is set. A later net skeleton change leaves 2, 2 & 8 is 0, and only the
    // children run.
    if ((dirtyFlags & 0x8L) != 0) {
      dateHeaderBinding.setValue(getRoot().getResources().getString(com.priletia.core.resources.R.string.investments_reset));
    }
    // Children are executed on every pass, whatever bits were set.
    ViewDataBinding.executeBindingsOn(dateHeaderBinding);
    ViewDataBinding.executeBindingsOn(netAmountSkeletonBinding);
    ViewDataBinding.executeBindingsOn(feesSkeletonBinding);
  }

  // Reports whether this binding or an included one has pending changes.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked outside the lock, only after this binding's own flags were found clear.
    if (dateHeaderBinding.hasPendingBindings()) {
      return true;
    }
    if (netAmountSkeletonBinding.hasPendingBindings()) {
      return true;
    }
    if (feesSkeletonBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Marks everything dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending child bits are dropped. The children are
      // invalidated by their own invalidateAll() below.
      mDirtyFlags = 8;
    }
    dateHeaderBinding.invalidateAll();
    netAmountSkeletonBinding.invalidateAll();
    feesSkeletonBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Only a change reported for all fields (BindingIds._all) marks this binding dirty; any other
   * field id returns false and requests nothing.
   */
  public final boolean onFeesSkeletonChanged(ContainerBinding FeesSkeletonBinding, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onNetSkeletonChanged(ContainerBinding NetSkeletonBinding, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onDateHeaderChanged(TitleValueBindingBase DateHeaderBinding, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // The layout declares no variables here, so every id is rejected.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers are the local field ids 0 to 2 of the included bindings; an unknown id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onDateHeaderChanged((TitleValueBindingBase) object, fieldId);
      case 1 :
        return onNetSkeletonChanged((ContainerBinding) object, fieldId);
      case 2 :
        return onFeesSkeletonChanged((ContainerBinding) object, fieldId);
    }
    return false;
  }

}
