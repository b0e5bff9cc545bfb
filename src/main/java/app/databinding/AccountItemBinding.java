/*
 * Binds one Account to a row of three text views and an icon, reusing the view fields declared by
 * DashboardLoanItemBinding. setAccount stores the item and sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and each requests a rebind. executeBindings then takes and clears the flags under the
 * lock, reads three formatted strings from the item and writes them to the three text views.
 * Nothing inside the Account is observed, so later changes within the same object reach the views
 * only after another setAccount or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.views.TextViewUtilsKt;

import com.priletia.app.R;
import com.priletia.shared.models.dashboard.payments.Account;
import com.priletia.shared.ui.widget.TabletImageView;

public class AccountItemBinding extends DashboardLoanItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Only the icon is found by its id, at slot 4; slots 0 to 3 hold the root and the three
        // text views that receive bound text, five slots in all, as passed to mapBindings.
        SPARSE_VIEW_IDS.put(R.id.icon, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and each
     * executeBindings pass resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AccountItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,INCLUDES, SPARSE_VIEW_IDS));
    }
    public AccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabletImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.amount.setTag(null);
        this.root.setTag(null);
        // Tags the root with this binding so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first pass so the views are filled even if setAccount is never called;
        // with no item they receive null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String androidxDataBindingsItemFormattedAccountNumber = null;
        String androidxDataBindingsItemFormattedTitle = null;
        String androidxDataBindingsItemFormattedBalance = null;

        // Copying and clearing the flags under the lock means a setAccount arriving during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local after the flags are taken, so all three strings in
        // one pass come from the same object.
        Account propsItem = mAccount;
        // Mask 0x3 covers bit 0x1 from setAccount and bit 0x2 from invalidateAll. A null item leaves
        // all three strings null, and null is what the setters below receive.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (propsItem != null) {
                        androidxDataBindingsItemFormattedAccountNumber = propsItem.getFormattedAccountNumber();
                        androidxDataBindingsItemFormattedTitle = propsItem.getFormattedTitle();
                        androidxDataBindingsItemFormattedBalance = propsItem.getFormattedBookedBalance();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    TextViewUtilsKt.setSuperscriptText(this.title, androidxDataBindingsItemFormattedBalance);
                    TextViewBindingAdapter.setText(this.subtitle, androidxDataBindingsItemFormattedAccountNumber);
                    TextViewBindingAdapter.setText(this.amount, androidxDataBindingsItemFormattedTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after each
            // setAccount.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings treats
            // 0x1 and 0x2 alike, so the next pass still reads the current item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns false for every id, so generic setVariable calls never deliver the item; setAccount
    // does.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observed field can report a
        // change here.
        return false;
    }

    @Override
    public void setAccount(@Nullable Account Item) {
        this.mAccount = Item;
        synchronized(this) {
            // Example: after a pass the flags are 0; setAccount makes them 0x1, the mask 0x3
            // matches, and the next pass reads the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
