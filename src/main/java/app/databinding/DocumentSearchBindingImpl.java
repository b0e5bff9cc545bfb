/*
 * Connects the document search layout to SearchTabsBinding. Six children with ids take slots 1 to
 * 6 of a seven-slot array, and the root LinearLayout at slot 0 is kept here as rootLayout. No
 * variables are bound, so the dirty flag only records that a pass is pending, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.CustomGreenToolbar;
import com.priletia.app.ui.view.FocusableEditText;

public class DocumentSearchBindingImpl extends SearchTabsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow this table: the toolbar is 1 and document_container is 6.
    sViewsWithIds.put(AppResources.id.toolbar, 1);
    sViewsWithIds.put(AppResources.id.document_search_edit_text, 2);
    sViewsWithIds.put(AppResources.id.search_view_clear_button, 3);
    sViewsWithIds.put(AppResources.id.tab_layout, 4);
    sViewsWithIds.put(AppResources.id.view_grey_bordertop, 5);
    sViewsWithIds.put(AppResources.id.document_container, 6);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public DocumentSearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public DocumentSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the SearchTabsBinding parameter order, so slot 6, the container, comes first.
    // Slot 5 is cast only to View.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (FocusableEditText) bindings[2]
        , (ImageView) bindings[3]
        , (TabLayout) bindings[4]
        , (CustomGreenToolbar) bindings[1]
        , (View) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Only the root tag needs clearing; the children were found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The first pass only clears the flag, since nothing is bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns false for every id.
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change is ever accepted.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
