/*
 * Connects the external creditor beneficiary row to ExternalCreditorChildBinding. A three-slot
 * array holds the root ConstraintLayout plus the name and IBAN text views, both found by id. No
 * variables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public class ExternalCreditorBeneficiaryBindingImpl extends ExternalCreditorChildBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The name view goes to slot 1 and the IBAN view to slot 2.
    sViewsWithIds.put(AppResources.id.external_creditor_beneficiary_name, 1);
    sViewsWithIds.put(AppResources.id.external_creditor_beneficiary_iban, 2);
  }

  public ExternalCreditorBeneficiaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ExternalCreditorBeneficiaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2, the IBAN view, is the first argument, and slot 0, the root, becomes itemLayout in
    // the base class.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.itemLayout.setTag(null);
    setRootTag(root);
    // Requests the first pass, which only resets the flag.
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
    // Every id is refused.
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
