/*
 * Fills PaymentFrequencyListBinding with the list found by id and keeps the root ConstraintLayout
 * from slot 0. With no variables or observables, the dirty flag only marks that a first pass is
 * due. Each pass just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;

public class PaymentFrequencyListBindingImpl extends PaymentFrequencyListBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;

  public static final SparseIntArray viewIds;

  static {
    // The list is looked up by id and stored in slot 1.
    viewIds = new SparseIntArray();
    viewIds.put(AppResources.id.rv_frequency_list, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public PaymentFrequencyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root in slot 0 and the list in slot 1.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, bindingIncludes, viewIds));
  }

  public PaymentFrequencyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root. setRootTag then marks the root
    // with this binding.
    rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
      // 1 is the only bit in use. After a pass it is 0 and hasPendingBindings() reports nothing pending.
      dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables are declared for this layout, so every id is rejected.
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId)  {
    // Local field count is 0, so no observable ever reports a change here.
    return false;
  }
}
