/*
 * Binds the all-positions layout. The static tables tell mapBindings which of seven slots each
 * tagged view, id'd view and included layout lands in, and the constructor casts those slots into
 * the base fields. State lives in dirtyFlags, guarded by this object's lock: invalidateAll and
 * whole-object changes of the included sorting filter set bits, and requestRebind schedules a
 * pass. executeBindings then clears the bits, marks the filter selected only on a full rebind, and
 * runs the filter's own pending bindings.
 */
package feature.results.binding;

import androidx.databinding.DataBindingComponent;

import app.databinding2.BindingIds;
import app.investments.binding.ItemBindingBase;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.priletia.shared.investments.ResourceIds;

public class ResultsAllPositionsBindingImpl extends ResultsAllPositionsBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the sorting container, carries one include, and its binding is placed in slot 2.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(1, 
      new String[]{"investment_sorting_filtering"}, 
      new int[]{2}, 
      new int[]{ResourceIds.layout.investment_sorting_filtering});
    // Views found by id fill slots 3 to 6. Slots 0 and 1 are found through their tags, which the
    // constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.asset_class, 3);
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.asset_class_divider, 4);
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.search_edit_text, 5);
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.position_list, 6);
  }

  @NonNull
  public final LinearLayout sortingLayout;

  // 0x1: the included sorting filter changed, 0x4: full rebind requested
  public long dirtyFlags = -1;
  public ResultsAllPositionsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ResultsAllPositionsBindingImpl(DataBindingComponent bindingComponent, View root,
                             @NonNull Object[] bindings) {
    // One observed field, id 0, belongs to the sorting filter include, and onFieldChange sends it
    // to onAllChanged.
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.priletia.shared.ui.emerald.EmeraldAssetClass) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (ItemBindingBase) bindings[2]
        );
    this.coordinatorLayout.setTag(null);
    this.sortingLayout = (LinearLayout) bindings[1];
    this.sortingLayout.setTag(null);
    // Registers the include as a child so its pending work is run from this binding's passes.
    setContainedBinding(this.sortingFilter);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any pending 0x1, because the full rebind also
        // invalidates the include on the next line.
        dirtyFlags = 0x4L;
    }
    sortingFilter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include alone also counts, so a flush of this binding still reaches it.
    if (sortingFilter.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // The layout declares no variables, so every id is rejected with false.
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAllChanged((ItemBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onAllChanged(ItemBindingBase sortingFilter, int fieldId) {
    // Only a whole-object change marks 0x1. Any other field id is ignored and returns false.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a change raised while binding sets a fresh bit for the
    // next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // A pass triggered only by 0x1 skips this and just forwards to the include.
    if ((dirtyFlags & 0x4L) != 0) {
        this.sortingFilter.setSelected(Boolean.TRUE);
    }
    executeBindingsOn(sortingFilter);
  }
}
