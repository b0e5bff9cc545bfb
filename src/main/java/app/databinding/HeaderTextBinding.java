/*
 * Concrete binding for a header layout with a FrameLayout root that holds one text view found by
 * id. It binds no variables, so its methods only set, report and clear the single dirty bit that
 * invalidateAll uses.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public class HeaderTextBinding extends TransactionDateHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // header_text goes into slot 1 and is passed to the superclass as its text view; slot 0 is the
    // FrameLayout root.
    viewsWithIds.put(AppResources.id.header_text, 1);
  }
  // views
  @NonNull
  public final FrameLayout headerLayout;

  public long mDirtyFlags = -1;

  public HeaderTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the header text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  public HeaderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.headerLayout = (FrameLayout) bindings[0];
    // Clears the root's binding tag once it has been mapped.
    this.headerLayout.setTag(null);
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
    // No variables are declared, so every id is rejected with false.
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, the pass only clears the 0x1 bit set by invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
