/*
 * Binds one row of a frequency list. The label shows the item's frequency name resource, the
 * container carries the item as its tag, and the icon is visible only when the item's frequency
 * matches the selected frequency text, ignoring case. Three setters store the item, the selected
 * text or a click listener and set their own dirty bit; executeBindings turns those bits into view
 * updates. Taps on the container go through an IndexedClickListener to onViewClicked, which
 * forwards them to whatever click listener is set at that moment.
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

import com.priletia.shared.payments.model.PaymentFrequencyItem;

public class PaymentFrequencyItemBinding2 extends FrequencyListItemBinding implements IndexedClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 frequency text, 0x2 click listener, 0x4 item and 0x8 full rebind. Bits 0x10 to
     * 0x80 are set only on the local copy during a pass, to record which branches were taken.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener2;

    public PaymentFrequencyItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    public PaymentFrequencyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1],
                (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2]);
        this.label.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // This listener never changes, so it is attached once on a full rebind; the real target is
        // looked up on each click.
        clickListener2 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 60, 78 and 73 match the ids the three setters notify; any other id returns false.
        if (60 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (78 == variableId) {
            setFrequencyText((String) variable);
        } else if (73 == variableId) {
            setItem((PaymentFrequencyItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x2 lies outside every mask in executeBindings, so a new listener redraws nothing.
            // It still takes effect because onViewClicked reads the field at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setItem(PaymentFrequencyItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setFrequencyText(String FrequencyText) {
        this.frequencyText = FrequencyText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String frequencyText = this.frequencyText;
        PaymentFrequencyItem item = this.item;
        int iconVisibility = 0;
        boolean frequencyTextNotNull;

        // 0xd covers the text, the item and a full rebind. It records whether the text is non-null
        // as 0x20 or 0x10, so the comparison below runs only when there is text.
        if ((dirtyFlags & 0xdL) != 0) {
            frequencyTextNotNull = frequencyText != null;
            if (frequencyTextNotNull) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        } else {
            frequencyTextNotNull = false;
        }
        // The name is an int resource id. It is 0 when there is no item or the item bits are
        // clear, and 0 leads to the label being cleared below.
        int itemFrequencyName = (dirtyFlags & 0xcL) != 0 && item != null ? item.getTransferFrequencyName() : 0;

        // The icon is shown only for the item whose frequency matches the selected text
        boolean selected;
        if ((dirtyFlags & 0x20L) != 0) {
            String itemGetTransferFrequency = item != null ? item.getTransferFrequency() : null;
            // Example: the text "monthly" and the item frequency "MONTHLY" give selected true; a
            // null item frequency gives false.
            if (frequencyText != null) {
                selected = frequencyText.equalsIgnoreCase(itemGetTransferFrequency);
            } else {
                selected = false;
            }
        } else {
            selected = false;
        }
        // Selection is recomputed whenever the text, the item or a full rebind is dirty, and a
        // null text forces false. An unselected row sets the icon to INVISIBLE, which keeps its
        // space in the layout; otherwise iconVisibility stays 0, which is VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!frequencyTextNotNull) {
                selected = false;
            }
            dirtyFlags |= selected ? 0x80L : 0x40L;
            if (!selected) {
                iconVisibility = View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            if (itemFrequencyName != 0) {
                this.label.setText(itemFrequencyName);
            } else {
                this.label.setText(null);
            }
            // Storing the item as the container's tag puts it on the view that is passed to the
            // click listener.
            this.container.setTag(item);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(this.clickListener2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
    }

    @Override
    public final void onViewClicked(int position, View view) {
        // Read at click time, so a listener set after binding is used without a rebind; with no
        // listener set, the tap is ignored.
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
