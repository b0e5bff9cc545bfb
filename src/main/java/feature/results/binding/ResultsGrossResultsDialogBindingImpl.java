/*
 * Binds the gross results dialog layout over eight slots: the scroll view root, reached by tag in
 * slot 0, and seven views found by id in slots 1 to 7. There are no includes, variables or
 * observed fields. The dirty flag only keeps the binding pending until executeBindings clears it,
 * and no view values are set.
 */
package feature.results.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.priletia.feature.results.ResourceIds;

public class ResultsGrossResultsDialogBindingImpl extends ResultsGrossResultsDialogBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this id list, not the constructor's parameter order. For example,
    // result_transaction is slot 3 but is passed as the fifth view argument.
    sViewsWithIds.put(ResourceIds.id.title, 1);
    sViewsWithIds.put(ResourceIds.id.description, 2);
    sViewsWithIds.put(ResourceIds.id.result_transaction, 3);
    sViewsWithIds.put(ResourceIds.id.result_currency, 4);
    sViewsWithIds.put(ResourceIds.id.result_realized_income, 5);
    sViewsWithIds.put(ResourceIds.id.result_unrealized_income, 6);
    sViewsWithIds.put(ResourceIds.id.result_total, 7);
  }

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  public long dirtyFlags = -1;
  public ResultsGrossResultsDialogBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ResultsGrossResultsDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                             @NonNull Object[] bindings) {
    // Casts are passed positionally: slot 2 description, 4 currency, 5 realized income, 7 total, 3
    // transaction, 6 unrealized income, 1 title.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.priletia.shared.ui.widget.EmeraldStylableLabel) bindings[4]
        , (com.priletia.shared.ui.widget.EmeraldStylableLabel) bindings[5]
        , (com.priletia.shared.ui.widget.EmeraldStylableLabel) bindings[7]
        , (com.priletia.shared.ui.widget.EmeraldStylableLabel) bindings[3]
        , (com.priletia.shared.ui.widget.EmeraldStylableLabel) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The one bit only signals pending work; executeBindings has nothing to compute from it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions, so the pass only resets the flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
