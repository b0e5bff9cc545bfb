/*
 * Concrete binding for the external creditor list screen that maps views but binds no data. The
 * constructor uses mapBindings to resolve eight views from the root, passes seven of them to the
 * superclass and keeps the root ConstraintLayout itself. With no variables or observed fields,
 * setVariable and onFieldChange always return false, and executeBindings only clears the dirty
 * flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;

public class ExternalCreditorListBinding2 extends BeneficiaryListBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewsWithIds;
  static {
    // The slot numbers here must match the casts in the constructor; for example, the spinner at
    // slot 1 is read as bindings[1] and cast to FullPageSpinner. Slot 0 is the root, which has no
    // entry.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppResources.id.spinner, 1);
    viewsWithIds.put(AppResources.id.external_creditor_root, 2);
    viewsWithIds.put(AppResources.id.search_view_container, 3);
    viewsWithIds.put(AppResources.id.search_view, 4);
    viewsWithIds.put(AppResources.id.external_recycler_layout, 5);
    viewsWithIds.put(AppResources.id.external_creditor_list, 6);
    viewsWithIds.put(AppResources.id.alphabet_index_list, 7);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 and becomes 0x1, the only bit this class uses, when the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1;

  public ExternalCreditorListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 8 covers the root plus the seven views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }

  public ExternalCreditorListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass gets zero local fields, because nothing here is observed.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[6]
        , (LinearLayout) bindings[2]
        , (FrameLayout) bindings[5]
        , (AppCompatEditText) bindings[4]
        , (FrameLayout) bindings[3]
        , (FullPageSpinner) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag after mapping; setRootTag then tags the root with this
    // binding.
    this.rootLayout.setTag(null);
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
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a pass only clears the flags, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
