/*
 * Binds the asset class item layout with two slots: the root LinearLayout reached by tag, and the
 * asset class view found by id. It has no includes, variables or observed fields, so its flag only
 * keeps the binding pending until executeBindings clears it.
 */
package feature.results.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.priletia.feature.results.ResourceIds;

public class ResultsAssetClassItemBindingImpl extends ResultsAssetClassItemBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // With no includes, mapBindings only walks tagged views and the single id listed in
    // sViewsWithIds.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.asset_class, 1);
  }

  @NonNull
  public final LinearLayout assetClassRoot;

  public long dirtyFlags = -1;
  public ResultsAssetClassItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ResultsAssetClassItemBindingImpl(DataBindingComponent bindingComponent, View root,
                             @NonNull Object[] bindings) {
    // localFieldCount 0 means nothing is observed, so onFieldChange never has a field to route.
    super(bindingComponent, root, 0
        , (com.priletia.shared.ui.emerald.EmeraldAssetClass) bindings[1]
        );
    this.assetClassRoot = (LinearLayout) bindings[0];
    this.assetClassRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This single bit carries no data. It only makes hasPendingBindings return true until the
        // next pass.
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
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so the pass only resets the flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
