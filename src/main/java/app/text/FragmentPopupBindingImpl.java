/*
 * Builds the popup holder by mapping a one-view hierarchy: with no id table, mapBindings fills a
 * single slot with the root, which is the RecyclerView. No variables exist, so setVariable reports
 * every id as unknown, and executeBindings only clears the pending flag set by invalidateAll.
 */
package app.text;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPopupBindingImpl extends FragmentPopupBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public FragmentPopupBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public FragmentPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[0]);

    // Clears the tag left on the root after mapping; no other view is tracked.
    this.recyclerView.setTag(null);

    setRootTag(root);
    // Sets 0x1 so hasPendingBindings() is true until the first executeBindings() pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Always false, because there is nothing to bind.
    return false;
  }


  @Override
  public boolean onFieldChange(int variableId, Object variable, int view) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }

  }
}
