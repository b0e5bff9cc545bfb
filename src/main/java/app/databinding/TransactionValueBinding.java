/*
 * Binds an Operation to a transaction row: the label shows the text from getInformationFirstText.
 * setItem stores the operation, sets bit 0x1 and requests a rebind, and invalidateAll sets the
 * full-refresh bit 0x2. executeBindings reads the text once either bit is set and writes it to the
 * label. The MoneyView in slot 2 is found through its id, and no value is written to it here.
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
import com.priletia.app.ui.view.textview.MoneyView;
import operations.Operation;

public class TransactionValueBinding extends AccountOperationItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds
            ;
        static {
            sViewsWithIds = new SparseIntArray();
            // Only transaction_value needs an id lookup, in slot 2. The root layout in slot 0 and
            // the bound label in slot 1 are found without this table, and their tags are cleared
            // in the constructor.
            sViewsWithIds.put(AppResources.id.transaction_value, 2);
    }
        // dirty flag
            public  long dirtyFlags = -1L;

        public TransactionValueBinding(DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
    public TransactionValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in order 0, 1, 2, matching the superclass parameter order: layout,
        // label, then the MoneyView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (MoneyView) bindings[2]
            );
        this.layout.setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit. Because executeBindings tests the mask 0x3, it rewrites
                // the label even when no item was set.
                dirtyFlags = 0x2L;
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
        public void setItem(Operation Operation) {
            this.item = Operation;
            synchronized(this) {
                // OR-ing the bit keeps a full refresh that is already pending.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(71);
            super.requestRebind();
        }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // The layout variable is named operation in the BR ids, but it is stored through setItem into
    // the item field. Any other id returns false.
    if (app.alert.BR.operation == variableId) {
      setItem((Operation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

        @Override
        public void executeBindings() {
        // The flags are copied and cleared under the lock. An item set while this pass runs then
        // sets a new bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Operation item = this.item;
        java.lang.String itemInformationFirst = null;

        // 0x3 combines the item bit 0x1 and the full-refresh bit 0x2. For example, right after
        // construction, dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so the label is bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips the read, so the label is set to null text.
                if (item != null) {
                    // read item.getInformationFirstText()
                    itemInformationFirst = item.getInformationFirstText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemInformationFirst);
        }
        }
        // dirty flag
        /* flag mapping
            flag 0 (0x1L): item
            flag 1 (0x2L): null
        flag mapping end*/
}
