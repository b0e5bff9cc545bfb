/*
 * Binds an item whose root forwards clicks to a replaceable View.OnClickListener. The constructor
 * maps three views, creates one IndexedClickListener and forces a first pass. executeBindings
 * attaches that listener to the root only when the invalidate-all bit is set. Each click then goes
 * through onViewClicked to whatever clickListener holds at that moment. Setting the listener marks
 * bit 0x1 and schedules a pass but reattaches nothing, because the listener is looked up at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

import com.priletia.app.R;

public class AddToAddressBookBindingImpl extends AddressBindingBase implements IndexedClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two id-only views take slots 1 and 2 of the bindings array, and slot 0 is the
        // ConstraintLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_to_address_book, 1);
        sViewsWithIds.put(R.id.add_to_address_radio_btn, 2);
    }
    // listeners
    public final View.OnClickListener mCallback1;

    public AddToAddressBookBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers slots 0 to 2, which the cast constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AddToAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no field listeners are registered and
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.itemRoot.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Source id 1 comes back as sourceId in onViewClicked. That method ignores it because
        // this layout has a single callback.
        mCallback1 = new IndexedClickListener(this, 1);
        // Schedules the first executeBindings pass, which is the point where the root gets its
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x2 is the only bit executeBindings acts on, so
                // dropping a pending 0x1 bit changes nothing.
                mDirtyFlags = 0x2L;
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
        // This id must stay equal to the one passed to notifyPropertyChanged in setClickListener.
        // Any other id returns false so the caller knows this layout lacks that variable.
        if (60 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 alone updates no view in executeBindings. The new listener takes effect
            // because onViewClicked reads the field on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // Read once into a local so the null check and the call see the same listener. With no
        // listener set, the click is ignored.
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the pass marks a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. For example, the first pass sees flags 0x2 and attaches
        // mCallback1, while a later setClickListener leaves only 0x1 and skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemRoot.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
