/*
 * Concrete binding for the inbox list layout and the only binding here that shows data.
 * setArchiveData stores a PostboxInboxArchiveData, sets dirty bit 0x1, notifies listeners and asks
 * for a rebind. executeBindings then copies the flags and clears them under the lock. If bit 0x1
 * or 0x2 is set, it writes the account number into tvDescription, writes the portfolio id into
 * tvFileSize, and passes tvDescription's visibility to ViewVisibilityKt.setVisible.
 */
package app.databinding.postbox;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings2.DataBindingIds;
import com.priletia.feature.dalvidor.ResourceIds;
import com.priletia.postbox_files.model.PostboxInboxArchiveData;
import ui.views.ViewVisibilityKt;

public class PostboxInboxListBindingImpl extends PostboxInboxListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 3 to 9 are listed. The constructor also reads slot 1 (tvFileSize) and slot 2
        // (tvDescription), which have no entry here. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.img_unread_dot, 3);
        sViewsWithIds.put(ResourceIds.id.img_verified, 4);
        sViewsWithIds.put(ResourceIds.id.file_description_container, 5);
        sViewsWithIds.put(ResourceIds.id.tv_filename, 6);
        sViewsWithIds.put(ResourceIds.id.tv_date, 7);
        sViewsWithIds.put(ResourceIds.id.btn_three_dots, 8);
        sViewsWithIds.put(ResourceIds.id.view_grey_border_bottom, 9);
    }

    /**
     * All bits set, so the binding counts as dirty before invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public PostboxInboxListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 10 slots: the root, the two bound text views, and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PostboxInboxListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor. For example, bindings[1] goes to tvFileSize and
        // bindings[2] to tvDescription, which are exactly the two views executeBindings writes.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[8],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (View) bindings[9]);
        this.rootLayout.setTag(null);
        // Clears the tags of the two views that executeBindings updates, as well as the root's.
        this.tvDescription.setTag(null);
        this.tvFileSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-everything bit, and 0x1 belongs to the archive data.
            // executeBindings tests 0x3, so either bit triggers a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns false even for the archive data id. The data can only be set through setArchiveData.
    return false;
  }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setArchiveData(@Nullable PostboxInboxArchiveData ArchiveData) {
        // The field is written before the flag is set, so a bind pass that sees bit 0x1 also sees
        // the new value.
        this.mInboxArchiveData = ArchiveData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals a change under the DataBindingIds.inboxArchiveData id before the rebind is
        // requested.
        notifyPropertyChanged(DataBindingIds.inboxArchiveData);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one synchronized step. If setArchiveData runs during the
        // pass, its bit survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostboxInboxArchiveData ArchiveData = mInboxArchiveData;
        String inboxArchiveDataPortfolioId = null;
        String archiveDataAccountNumber = null;
        boolean isEmpty = false;

        // With the 0x3 mask, the flags after construction (0x2) or after setArchiveData (0x1 or
        // 0x3) all pass this check.
        if ((dirtyFlags & 0x3L) != 0) {
            // If the data is null, both strings stay null and isEmpty stays false, so
            // tvDescription is passed false and both texts are set to null.
            if (ArchiveData != null) {
                // read inboxArchiveData.portfolioId
                inboxArchiveDataPortfolioId = ArchiveData.getPortfolioId();
                // read inboxArchiveData.accountNumber
                archiveDataAccountNumber = ArchiveData.getAccountNumber();
            }


            // read !TextUtils.isEmpty(inboxArchiveData.accountNumber)
            isEmpty = !TextUtils.isEmpty(archiveDataAccountNumber);
        }
        // Repeats the same mask as above, so the views are written only in a pass where data or a
        // full refresh is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewVisibilityKt.setVisible(this.tvDescription, isEmpty);
            // tvFileSize receives the portfolio id, not a file size, and tvDescription shows the
            // account number.
            TextViewBindingAdapter.setText(this.tvDescription, archiveDataAccountNumber);
            TextViewBindingAdapter.setText(this.tvFileSize, inboxArchiveDataPortfolioId);
        }
    }
}
