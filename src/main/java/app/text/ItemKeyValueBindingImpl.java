/*
 * Builds the key-value row holder. mapBindings fills three slots, the root at 0 and the key and
 * value texts at 1 and 2 through the static id table, and the constructor casts them into the base
 * class fields. No data is bound; the single dirty bit from invalidateAll only marks a pending
 * pass, which executeBindings clears.
 */
package app.text;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.ui.UiResources;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemKeyValueBindingImpl extends ItemKeyValueBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The numbers are slot indexes for mapBindings and must match the casts in the second
    // constructor.
    sViewsWithIds.put(UiResources.id.key_text_view, 1);
    sViewsWithIds.put(UiResources.id.value_text_view, 2);
  }

  public long mDirtyFlags = -1L;

  public ItemKeyValueBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemKeyValueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);

    this.rootLayout.setTag(null);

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
    // No variables are declared, so every id is rejected.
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
