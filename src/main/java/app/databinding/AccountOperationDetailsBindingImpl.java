/*
 * Concrete binding that copies an Operation's description, amount, date and label into the details
 * text views. setDetails stores the object, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the object's
 * lock; if either bit is set, it reads the four getters and writes all views in one pass. A null
 * Operation leaves every string null, so the views receive null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class AccountOperationDetailsBindingImpl extends AccountOperationDetailsBinding {
    
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.priletia.app.AppResources.id.operation_date_title, 6);
    }

    // bit 0 (0x1L): details changed, bit 1 (0x2L): rebind everything
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    public AccountOperationDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array. Slot 0 is the root, slots
        // 1 to 5 are views found by their binding tags, and slot 6 is the date title, found by id
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AccountOperationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in index order: slot 3
        // goes to dateValue, 6 to dateTitle, 5 to descriptionLabel, 4 to statusLabel, 1 to
        // valueLabel and 2 to amountLabel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views once they are stored in
        // fields.
        this.rootLayout.setTag(null);
        dateValue.setTag(null);
        descriptionLabel.setTag(null);
        statusLabel.setTag(null);
        valueLabel.setTag(null);
        amountLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit and queues the first pass, so the views are written even if
        // setDetails is never called.
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setDetails(com.priletia.app.operations.Operation Details) {
        this.details = Details;
        // The OR is locked because executeBindings reads and clears the flags under the same
        // monitor; without the lock, that reset could wipe out this bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with this binding's fixed id before the rebind is
        // queued.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step. A setDetails call made during binding
        // therefore sets its bit afresh and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } 
            java.lang.String detailsDescription = null;
            com.priletia.app.operations.Operation details = this.details;
            java.lang.String detailsDate = null;
            java.lang.String detailsLabel = null;
            java.lang.String detailsAmount = null;
        // 0x3 covers both the details bit and the full-rebind bit. For example, 0x2 after
        // invalidateAll and 0x1 after setDetails both pass, while 0 skips every view write.
        if ((dirtyFlags & 0x3L) != 0) {
            if (details != null) {
                detailsDescription = details.getDescription();
                detailsAmount = details.getAmount();
                detailsDate = details.getDate();
                detailsLabel = details.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateValue, detailsDate);
            TextViewBindingAdapter.setText(this.descriptionLabel, detailsDescription);
            // The description text decides the visibility of both descriptionLabel and
            // statusLabel. statusLabel gets no text from this binding, only this visibility call.
            ViewVisibilityKt.setVisibleIfNotBlank(this.descriptionLabel, detailsDescription);
            ViewVisibilityKt.setVisibleIfNotBlank(this.statusLabel, detailsDescription);
            TextViewBindingAdapter.setText(this.valueLabel, detailsLabel);
            // The amount goes through the superscript helper instead of the plain adapter used for
            // the other fields.
            TextViewUtilsKt.setSuperscriptText(this.amountLabel, detailsAmount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the starting -1, counts as pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3
            // mask, so every view is rewritten anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
