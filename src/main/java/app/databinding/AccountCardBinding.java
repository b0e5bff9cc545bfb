/*
 * Binds seven item values onto an eight-view card and tracks changed values in a bit mask, so each
 * pass touches only the affected views. Each setter stores its value in the inherited field, sets
 * its own dirty bit and requests a rebind. executeBindings later takes and clears the mask under
 * the object's lock, then pushes the stored values to the views. Enabled and selected together
 * decide the title, status and chevron visibility and the value view's bottom margin. The
 * constructor must map views, clear their tags, tag the root and invalidate, in that order, before
 * any pass runs.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.TextBindingAdapter;
import ui.views.ViewVisibilityKt;
import com.google.android.material.textview.MaterialTextView;
import com.priletia.core.resources.R;
import com.priletia.shared.ui.widget.TabletImageView;

public class AccountCardBinding extends InfoItemBinding {

    /**
     * Both stay null because this layout has no included layouts and no views looked up by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * the full-rebind bit 0x80. The bits are 0x1 enabled, 0x2 icon, 0x4 description, 0x8 amount,
     * 0x10 selected, 0x20 label and 0x40 date; executeBindings adds higher bits only to its local
     * copy.
     */
    public long mDirtyFlags = -1;

    public AccountCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into an eight-slot array and hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    public AccountCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order: slot 5 becomes titleView, 4 valueView, 3
        // dateView, 2 descriptionView, 0 root, 1 iconView, 7 statusView and 6 chevronView. A cast
        // throws if the layout puts another view type in a slot.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TabletImageView) bindings[1], (MaterialTextView) bindings[7], (ImageView) bindings[6]);
        // Clears the binding tags that mapBindings used to find these views.
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.dateView.setTag(null);
        this.descriptionView.setTag(null);
        this.root.setTag(null);
        this.iconView.setTag(null);
        this.statusView.setTag(null);
        this.chevronView.setTag(null);
        // Attaches this binding to the root view so the library can find it from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x80 alone satisfies every
                // mask in executeBindings and so rebinds all views.
                mDirtyFlags = 0x80L;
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
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // Selected has bit 0x10, which is part of mask 0x91, so it feeds the visibility and margin
        // rules.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setDate(String Date) {
        // Date is written to valueView.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        // Enabled has bit 0x1 and feeds the same 0x91 rules as selected.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setAmount(String Amount) {
        // Amount is written to dateView and also passed to setVisibleIfNotBlank for that view.
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        // The icon drawable goes to iconView.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        // Label is written to descriptionView.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Only the selected, date, amount and icon ids are routed to setters; any other id returns
    // false and changes nothing.
    boolean variableSet = true;
    if (app.alert.BR.selected == variableId) {
      // The Boolean is unboxed, so a null variable here throws NullPointerException; a value of
      // the wrong type throws ClassCastException in any branch.
      setSelected((Boolean) variable);
    }
    else if (app.alert.BR.date == variableId) {
      setDate((String) variable);
    }
    else if (app.alert.BR.amount == variableId) {
      setAmount((String) variable);
    }
    else if (app.alert.BR.icon == variableId) {
      setIcon((Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever reports a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so setter calls made during this pass
            // set bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass works from one set of values.
        boolean enabled = this.mEnabled;
        Drawable icon = this.mIcon;
        String description = this.mDescription;
        String amount = this.mAmount;
        boolean selected = this.mSelected;
        String label = this.mLabel;
        String date = this.mDate;
        // 0x91 means enabled, selected or a full rebind, and any of these requires the visibility
        // and margin rules to be recomputed.
        long enabledSelectedFlags = dirtyFlags & 0x91L;
        boolean titleVisibleDefault = false;
        boolean notSelected;
        // The extra dirty bits mark which branches of the visibility conditions must be evaluated.
        if (enabledSelectedFlags != 0) {
            if (enabledSelectedFlags != 0) {
                dirtyFlags |= enabled ? 8704L : 4352L;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                dirtyFlags |= selected ? 131072L : 65536L;
            }
            notSelected = !selected;
            // With selected false this adds 0x800, the bit titleVisible tests below, so that test
            // always passes whenever these rules run with selected false.
            if ((dirtyFlags & 0x91L) != 0) {
                if (!selected) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            notSelected = false;
        }
        long marginFlags = dirtyFlags & 0x91L;
        float bottomMargin;
        boolean chevronVisible;
        boolean statusVisible;
        if (marginFlags != 0) {
            // The chevron shows only when enabled and not selected; the status view shows only
            // when enabled and selected.
            chevronVisible = enabled ? notSelected : false;
            statusVisible = enabled ? selected : false;
            boolean enabledAndSelected;
            if (selected) {
                enabledAndSelected = enabled;
            } else {
                enabledAndSelected = false;
            }
            if (marginFlags != 0) {
                dirtyFlags |= enabledAndSelected ? 32768L : 16384L;
            }
            // Enabled and selected together give the zero-margin dimension, and every other pair
            // gives the medium one. Example: enabled true and selected false gives the medium
            // margin, chevron shown and status hidden.
            bottomMargin = enabledAndSelected ? this.valueView.getResources().getDimension(R.dimen.margin_zero)
                    : this.valueView.getResources().getDimension(com.priletia.customalertdialog.R.dimen.margin_medium);
        } else {
            // These defaults never reach a view, because the views that use them are only updated
            // under the same 0x91 mask.
            bottomMargin = 0.0f;
            chevronVisible = false;
            statusVisible = false;
        }
        long visibilityFlags = 0x91L & dirtyFlags;
        // This reduces to selected or not enabled. With selected true it is true; with selected
        // false, 0x800 is already set, so it is !enabled. The title therefore hides only for
        // enabled true and selected false.
        boolean titleVisible = visibilityFlags != 0 ? notSelected ? (0x800L & dirtyFlags) != 0 ? !enabled : false : true : titleVisibleDefault;
        // 0x84 is description or full rebind; each later mask pairs one value bit with 0x80 the
        // same way, for example 0xc0 for date.
        if ((dirtyFlags & 0x84L) != 0) {
            TextBindingAdapter.setText(this.titleView, description);
        }
        if (visibilityFlags != 0) {
            // The four layout results are applied together because they all come from the same two
            // inputs.
            ViewVisibilityKt.setVisible(this.titleView, titleVisible);
            ViewVisibilityKt.setBottomMargin(this.valueView, bottomMargin);
            ViewVisibilityKt.setVisible(this.statusView, statusVisible);
            ViewVisibilityKt.setVisible(this.chevronView, chevronVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, date);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, amount);
            ViewVisibilityKt.setVisibleIfNotBlank(this.dateView, amount);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, label);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
    }
}
