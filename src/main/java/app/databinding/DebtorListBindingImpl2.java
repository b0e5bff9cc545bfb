/*
 * Binds a debtor account group's name into its header text. setAccountList stores the list and
 * raises one dirty bit, and invalidateAll raises another. executeBindings swaps the flags out
 * under the lock and, when either bit is set, reads the group name and passes it to the localized
 * text adapter. The recycler is located but never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.creditors.ViewBindingsKt;
import com.priletia.app.R;
import com.priletia.app.newpayments.model.DebtorAccountList;

public class DebtorListBindingImpl2 extends DebtorListBinding2 {
    /**
     * There are no includes; only the recycler is found by id, while the container and group name
     * are found by layout tag.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means the list changed and 0x2 a full refresh; all bits are set until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public void setAccountList(final DebtorAccountList accountList) {
        this.accountList = accountList;

        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }

        // Notifies property observers before the rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    static {
        DebtorListBindingImpl2.sViewsWithIds.put(R.id.child_list, 2);
    }
    public DebtorListBindingImpl2(DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: 0 is the container, 1 the group name and 2 the recycler.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }
    public DebtorListBindingImpl2(DataBindingComponent root, View view, Object[] objects) {
        super(root, view, 0, (RecyclerView)objects[2], (ConstraintLayout)objects[0], (AppCompatTextView)objects[1]);
        container.setTag(null);
        groupNameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so changes inside the list object never trigger a
        // rebind; only a new setAccountList call does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String groupName;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a set arriving during binding marks the
            // flags again and causes another pass.
            this.dirtyFlags = 0L;
        }

        final DebtorAccountList accountList = this.accountList;

        // Mask 0x3 covers both bits, and a null list yields a null group name that is still passed
        // to the adapter.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (accountList != null) {
                groupName = accountList.getGroupName();
            }
            else {
                groupName = null;
            }
        }
        else {
            groupName = null;
        }

        if ((dirtyFlags & 0x3L) != 0x0L) {
            ViewBindingsKt.setLocalizedText(this.groupNameView, groupName);
        }
    }
}
