package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.click.IndexedClickListener;
import payments.viewmodel.PaymentInitiationViewModel;

import com.priletia.app.R;
import com.priletia.shared.payments.model.PaymentFrequencyItem;

/**
 * Shows the frequency selected in a PaymentInitiationViewModel as the text of a row and passes row
 * clicks to a replaceable listener. setItem sets bit 0x4, invalidateAll bit 0x8, setClickListener
 * bit 0x2, and a new value from the observed LiveData bit 0x1. executeBindings reads the view
 * model's selected-frequency LiveData, registers it as local field 0 so later values trigger
 * another pass, and writes its string resource to title. The root's click listener is the fixed
 * mCallback, which looks up mClickListener at click time.
 */
public class RepeatFrequencyBinding extends ClickableItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.tv_repeat, 2);
        // Slots 2 and 3 come from ids; slot 0 is the root and slot 1 the bound title, four slots
        // in all.
        SPARSE_VIEW_IDS.put(R.id.iv_arrow_right, 3);
    }

    /**
     * Created once per binding with source index 1; it calls back into onViewClicked.
     */
    @Nullable
    public final View.OnClickListener mCallback;

    public long mDirtyFlags = -1L;

    public RepeatFrequencyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,INCLUDES, SPARSE_VIEW_IDS));
    }
    public RepeatFrequencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the first pass, which sees bit 0x8, can attach it to
        // the root.
        mCallback =  new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int transferFrequencyName = 0;
        LiveData<PaymentFrequencyItem> propsSelectedFrequencyLive = null;
        PaymentFrequencyItem selectedFrequency = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x8 from invalidateAll is also inside the mask 0xd, so a full invalidation re-reads
        // the frequency.
        PaymentInitiationViewModel propsViewModel = this.mItem;
        // bits 0x1 (selected frequency) and 0x4 (view model) affect the shown frequency
        if ((dirtyFlags & 0xdL) != 0) {
                if (propsViewModel != null) {
                    propsSelectedFrequencyLive = propsViewModel.getSelectedFrequencyLive();
                }
                // Called even when the view model or its LiveData is null, so an earlier LiveData
                // stops being observed; the given LiveData becomes local field 0 and its changes
                // arrive in onFieldChange.
                updateLiveDataRegistration(0, propsSelectedFrequencyLive);

                if (propsSelectedFrequencyLive != null) {
                    selectedFrequency = propsSelectedFrequencyLive.getValue();
                }
                // A missing view model, LiveData or value leaves the resource id at 0.
                if (selectedFrequency != null) {
                    transferFrequencyName = selectedFrequency.getTransferFrequencyName();
                }
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
        // full invalidations, not on each setClickListener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.root.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A resource id of 0 means none: title is cleared instead. Example: setItem with a
            // view model whose LiveData holds no value gives flags 0x4, the mask 0xd matches, and
            // title is set to null.
            if (transferFrequencyName != 0) {
                this.title.setText(transferFrequencyName);
            } else {
                this.title.setText(null);
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((LiveData<PaymentFrequencyItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(LiveData<PaymentFrequencyItem> Item, int fieldId) {
        // Only field id 0 from the LiveData sets bit 0x1 and reports a change.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so no view is rewritten; the new listener still takes
            // effect because onViewClicked reads the field on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable PaymentInitiationViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void onViewClicked(int sourceIndex, View callbackArg_0) {
        // sourceIndex is ignored; a null listener makes the click do nothing.
        View.OnClickListener listener = this.mClickListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

}
