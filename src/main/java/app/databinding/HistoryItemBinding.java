/*
 * Locates the views of a history row by id and carries no binding variables. executeBindings
 * therefore only clears the dirty flags and never writes to a view. Callers set the row's content
 * through the view fields directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class HistoryItemBinding extends AbstractHistoryItemBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
        sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 come from these ids, and slot 0 is the outer root. The inner layout with its
    // own id becomes the parent's rootLayout, so the outer root is kept here as rootLayout2.
    sViewsWithIds.put(com.priletia.app.AppResources.id.history_item_root, 1);
    sViewsWithIds.put(com.priletia.app.AppResources.id.history_name, 2);
    sViewsWithIds.put(com.priletia.app.AppResources.id.history_amount, 3);
    sViewsWithIds.put(com.priletia.app.AppResources.id.history_iban, 4);
    }

  @NonNull
  public final ConstraintLayout rootLayout2;

  public HistoryItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.priletia.app.ui.view.textview.MoneyView) bindings[3]
        , (com.priletia.app.ui.view.textview.IBanView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    // Only the outer root was located by tag, so only its tag is cleared.
    this.rootLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind. Clearing the flags makes hasPendingBindings return false until
    // invalidateAll sets bit 0x1 again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
