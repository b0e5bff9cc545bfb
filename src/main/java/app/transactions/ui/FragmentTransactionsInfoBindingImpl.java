/*
 * Binds fragment_transactions_info, which has no variables and no observed fields. It locates the
 * six text views by id, clears the root tag and otherwise only manages its dirty flag, so
 * executeBindings changes no views.
 */
package app.transactions.ui;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.priletia.feature.transactions.R;

public class FragmentTransactionsInfoBindingImpl extends FragmentTransactionsInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; seven slots are used, 0 for the NestedScrollView root and 1 to 6
        // for the id-mapped text views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.transaction_buy, 3);
        sViewsWithIds.put(R.id.transaction_sell, 4);
        sViewsWithIds.put(R.id.transaction_pending, 5);
        sViewsWithIds.put(R.id.transaction_cancelled, 6);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTransactionsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTransactionsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0; slots go to descriptionView 2, titleView 1, buyView 3, cancelledView 6,
        // pendingView 5 and sellView 4, matching the id table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, set here and cleared by the next executeBindings, so
                // hasPendingBindings is true only in between.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
