/*
 * Binds a screen whose only data-bound part is an included account row. The static tables tell
 * mapBindings which array slot each view and the include occupy. The constructor unpacks those
 * slots into the parent class and registers the row as a contained binding. dirtyFlags, guarded by
 * the instance lock, records pending work; executeBindings clears it and only runs the row's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public class AccountOverviewBinding extends AccountTransactionOverviewBinding {
  public static final IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Seven slots, matching the count given to mapBindings. Slot 1, the content layout, hosts the
    // include, which lands in slot 2 and is inflated from account_overview_row.
    INCLUDES = new IncludedLayouts(7);
    INCLUDES.setIncludes(1, new String[] {"account_overview_row"}, new int[] {2}, new int[] {AppResources.layout.account_overview_row});
    VIEWS_WITH_IDS = new SparseIntArray();
    // Views found by id rather than by tag fill slots 3 to 6. The constructor casts these exact
    // slots, so the indices here and there must change together.
    VIEWS_WITH_IDS.put(com.priletia.app.AppResources.id.transaction_view_pager, 3);
    VIEWS_WITH_IDS.put(com.priletia.app.AppResources.id.btn_make_payment, 4);
    VIEWS_WITH_IDS.put(com.priletia.app.AppResources.id.app_bar_layout, 5);
    VIEWS_WITH_IDS.put(com.priletia.app.AppResources.id.tab_layout, 6);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  // 0x1: included account row changed, 0x2: everything invalidated
  public long dirtyFlags = -1L;

  public AccountOverviewBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
  }

  public AccountOverviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable local field, id 0, for the included row, and onFieldChange
    // depends on that id.
    super(bindingComponent, root, 1
        , (AccountOverviewRowBinding) bindings[2]
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (android.widget.Button) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
    );
    // Registering the row as contained is what routes its change notifications into onFieldChange.
    setContainedBinding(this.accountRow);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them, then invalidates the row too, so both report
      // pending work until the next executeBindings.
      dirtyFlags = 0x2L;
    }
    accountRow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (accountRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeAccountRow((AccountOverviewRowBinding) object, fieldId);
  }

  public final boolean onChangeAccountRow(
      AccountOverviewRowBinding AccountRow, int fieldId) {
    // Only field id 0 from the row sets bit 0x1; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The flags are cleared without being read because no view here depends on them; only the
      // row's bindings run.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(accountRow);
  }
}
