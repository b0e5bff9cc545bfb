/*
 * Binds a layout that has a date text and a list, and hands both views to ElnoTraDayItemBinding.
 * No variables or observables are bound, so each rebind pass does nothing but reset the dirty
 * flags. This is what makes hasPendingBindings return false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;

public class DateListBinding extends ElnoTraDayItemBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;

  public static final SparseIntArray viewIds;

  static {
    // Maps each view id to the slot that mapBindings fills in the bindings array. Slot 0 is
    // reserved for the root layout.
    viewIds = new SparseIntArray();
    viewIds.put(AppResources.id.date, 1);
    viewIds.put(AppResources.id.list, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 sets every bit before the first pass. invalidateAll() narrows it to the single bit 1.
   */
  public long dirtyFlags = -1L;

  public DateListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots in total: the root, the date text and the list.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, bindingIncludes, viewIds));
  }

  public DateListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
    rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to locate the root. setRootTag then marks the
    // root with this binding.
    rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing bound, a pass only resets the flags.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // This layout declares no variables, so every id is rejected.
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId)  {
    // The local field count is 0, so no observable is ever registered and no change is reported.
    return false;
  }
}
