/*
 * Binds a transaction details layout whose sixteen id-bearing views are passed to the superclass
 * for other code to fill. It declares no variables and observes no fields. Its binding passes only
 * clear the single dirty bit set by invalidateAll, so hasPendingBindings is true only from
 * invalidateAll until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;

public class TransactionDetailsBinding extends AccountTransactionDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 are assigned to the listed ids in order. With slot 0 for the root, this
        // gives the 17 passed to mapBindings.
        sViewsWithIds.put(AppResources.id.account_transaction_details_header_title, 1);
        sViewsWithIds.put(AppResources.id.account_number, 2);
        sViewsWithIds.put(AppResources.id.book_balance, 3);
        sViewsWithIds.put(AppResources.id.date_label, 4);
        sViewsWithIds.put(AppResources.id.date, 5);
        sViewsWithIds.put(AppResources.id.divider_user_account_number_section_start, 6);
        sViewsWithIds.put(AppResources.id.user_account_number_label, 7);
        sViewsWithIds.put(AppResources.id.user_account_number, 8);
        sViewsWithIds.put(AppResources.id.divider_transaction_type_section_start, 9);
        sViewsWithIds.put(AppResources.id.transaction_type_label, 10);
        sViewsWithIds.put(AppResources.id.transaction_type, 11);
        sViewsWithIds.put(AppResources.id.divider_description_section_start, 12);
        sViewsWithIds.put(AppResources.id.description_label, 13);
        sViewsWithIds.put(AppResources.id.description, 14);
        sViewsWithIds.put(AppResources.id.divider_description_section_end, 15);
        sViewsWithIds.put(AppResources.id.share_transaction_container, 16);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TransactionDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 must exceed the highest index in sViewsWithIds, which is 16, or
        // mapBindings would have no slot for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public TransactionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not in slot order, so the indices
        // jump. For example, the account number view comes from slot 2 and the header title from
        // slot 1.
        super(bindingComponent, root, 0
                , (IBanView) bindings[2]
                , (TextView) bindings[1]
                , (MoneyView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (View) bindings[15]
                , (View) bindings[12]
                , (View) bindings[9]
                , (View) bindings[6]
                , (View) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root layout is kept as a field here; every other view is held by the
        // superclass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables are declared, so every id is rejected.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x1 so that a rebind is still scheduled and counted as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
