/*
 * Locates the key text, the value skeleton view and the divider of a key-value row by id, and
 * hands them to the parent binding. It has no binding variables, so executeBindings only resets
 * the dirty flags. Callers fill the views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class KeyValueItemBinding extends AbstractKeyValueBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
        sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 3. Slot 0 is the root layout, kept here in rootLayout.
    sViewsWithIds.put(com.priletia.app.AppResources.id.key, 1);
    sViewsWithIds.put(com.priletia.app.AppResources.id.value, 2);
    sViewsWithIds.put(com.priletia.app.AppResources.id.divider, 3);
    }

  @NonNull
  public final ConstraintLayout rootLayout;

  public KeyValueItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public KeyValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the divider from slot 3 first, then the key from slot 1 and the value from
    // slot 2. This order must match the parent constructor's parameters, or a cast fails or a
    // field gets the wrong view.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.priletia.app.ui.view.skeleton.AnimatedSkeletonView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    // Clearing the flags is all a bind pass does here, so hasPendingBindings returns false
    // afterwards until invalidateAll runs again.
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
