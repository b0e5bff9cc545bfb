/*
 * Concrete binding for fragment_payment_internal_creditor_list: mapBindings fills three slots,
 * with the root ConstraintLayout at 0 and the id-matched spinner and list at 1 and 2. The
 * constructor casts them into the abstract class's fields. With no includes, variables or observed
 * fields, the dirty flag only records a requested rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.Spinner;

public class PaymentInternalCreditorListBindingImpl
extends PaymentInternalCreditorListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the constructor's casts: slot 1 is read as the Spinner and
        // slot 2 as the RecyclerView.
        sViewsWithIds.put(AppResources.id.spinner, 1);
        sViewsWithIds.put(AppResources.id.rv_internal_creditor_list, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public PaymentInternalCreditorListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PaymentInternalCreditorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 before slot 1 because the superclass takes the RecyclerView first. The 0
        // means no observed local fields.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (Spinner) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag served only to locate the root during mapping, so it is reset to null
        // afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit used: it marks a requested full rebind.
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
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so false is returned for any input.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
