/*
 * Builds the asset-class row holder by locating its six views, and binds no data to them. The
 * static id table maps five layout ids to array slots for mapBindings, and slot 0 is the root.
 * setVariable always returns false and executeBindings only clears the flags, so the single dirty
 * bit serves only as a pending marker.
 */
package app.text;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.ui.UiResources;
import com.priletia.shared.ui.widget.TabletImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmeraldAssetClassItemBindingImpl extends EmeraldAssetClassItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is the slot mapBindings fills with that id's view; the casts in the second
    // constructor must match these slots, or a ClassCastException follows.
    sViewsWithIds.put(UiResources.id.icon, 1);
    sViewsWithIds.put(UiResources.id.title_text, 2);
    sViewsWithIds.put(UiResources.id.subtitle_text, 3);
    sViewsWithIds.put(UiResources.id.value_text, 4);
    sViewsWithIds.put(UiResources.id.chevron, 5);
  }

  public long mDirtyFlags = -1L;

  public EmeraldAssetClassItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids from the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public EmeraldAssetClassItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[5], (TabletImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);

    // Only the root's tag is reset, since the other views were found by id rather than by tag.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // With no variables, the single 0x1 bit only makes hasPendingBindings() report pending work until executeBindings() runs
    // once.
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
    // No variables exist, so every id is reported as unknown.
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
