/*
 * Builds the stylable layout holder from three mapped views and binds no data. mapBindings places
 * the root in slot 0 and the two ids from the static table in slots 1 and 2, which the constructor
 * casts to LinearLayout and TextView. Only the dirty-flag lifecycle remains: invalidateAll sets
 * the flag and executeBindings clears it.
 */
package app.text;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priletia.shared.ui.UiResources;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmeraldStylableLayoutBindingImpl extends EmeraldStylableLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(UiResources.id.title, 1);
    sViewsWithIds.put(UiResources.id.value, 2);
  }

  /**
   * Starts as all ones before the constructor runs invalidateAll, so hasPendingBindings is true
   * from the moment of creation.
   */
  public long mDirtyFlags = -1L;

  public EmeraldStylableLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public EmeraldStylableLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);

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
    // Returns false for every id, since this layout declares no variables.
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
