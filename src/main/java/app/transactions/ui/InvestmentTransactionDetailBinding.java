/*
 * Binds one investment transaction's values to a layout with two icons, two text views and three
 * InvestmentHeaderBinding rows for date, price and quantity. Each setter stores its value in a
 * field of InvestmentTransactionItemBinding, ORs one bit into mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears the flags in one locked step and
 * updates only the views whose masks match. The rows get their titles and subtitles from this
 * class and are flushed at the end of the same pass, and invalidateAll and hasPendingBindings
 * cover them too.
 */
package app.transactions.ui;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priletia.feature.transactions.model.TransactionStatus;

import app.alert.BR;
import app.ui3.ImageViewExtensionsKt;
import ui.views.ViewVisibilityKt;

/**
 * Dirty bits: 0x1–0x4 for the three includes, 0x8–0x4000 one per variable, and 0x8000 for a full
 * rebind. Every mask in executeBindings() includes 0x8000, so a full rebind runs every branch.
 */
public class InvestmentTransactionDetailBinding extends InvestmentTransactionItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares three includes under the root view (binding index 0). All use the
        // investment_transaction_detail layout and land in slots 5, 6 and 7, which the constructor
        // casts to the quantity, date and price rows in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"investment_transaction_detail", "investment_transaction_detail", "investment_transaction_detail"}, new int[] {5, 6, 7}, new int[] {com.priletia.feature.transactions.ResourceIds.layout.investment_transaction_detail, com.priletia.feature.transactions.ResourceIds.layout.investment_transaction_detail,
                        com.priletia.feature.transactions.ResourceIds.layout.investment_transaction_detail});
        sViewsWithIds = new SparseIntArray();
        // center_point is listed by id so that mapBindings puts it in slot 8, which the
        // constructor passes on as centerPoint.
        sViewsWithIds.put(com.priletia.feature.transactions.ResourceIds.id.center_point, 8);
    }

    /**
     * Setters and include callbacks OR bits in while holding this object's lock, and
     * executeBindings reads and zeroes it in one locked step, so a bit set during a pass waits for
     * the next pass.
     */
    public long mDirtyFlags;

    public InvestmentTransactionDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into a 9-slot array (the root, four bound views, three includes and
        // center_point) and hands that array to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InvestmentTransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, one per included row, so onFieldChange sees
        // indices 0 to 2. Slot numbers must match the mapping above; reordering the casts would
        // bind the wrong views.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (android.view.View) bindings[8]
                , (InvestmentHeaderBinding) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (InvestmentHeaderBinding) bindings[7]
                , (InvestmentHeaderBinding) bindings[5]
                , (ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // All bits are set until invalidateAll() replaces them with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each bound view. The includes are
        // registered through setContainedBinding instead, which makes them child bindings of this
        // one.
        this.natureIcon.setTag(null);
        setContainedBinding(this.dateInclude);
        this.formattedRefAmountView.setTag(null);
        this.instrNameView.setTag(null);
        setContainedBinding(this.priceInclude);
        setContainedBinding(this.quantityInclude);
        this.statusIcon.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass. With the full-rebind bit set, that pass writes every view,
        // including the fixed price visibility and quantity title.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8000L;
        }
        this.quantityInclude.invalidateAll();
        this.dateInclude.invalidateAll();
        this.priceInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (quantityInclude.hasPendingBindings()) {
            return true;
        }
        if (dateInclude.hasPendingBindings()) {
            return true;
        }
        if (priceInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.date == variableId) {
      setDate((String) variable);
    }
    else if (BR.dateSubTitle == variableId) {
      setDateSubTitle((String) variable);
    }
    else if (BR.formattedPrice == variableId) {
      setFormattedPrice((String) variable);
    }
    else if (BR.formattedRefAmount == variableId) {
      setFormattedRefAmount((String) variable);
    }
    else if (BR.instrName == variableId) {
      setInstrName((String) variable);
    }
    else if (BR.nature == variableId) {
      setNature((String) variable);
    }
    else if (BR.natureCode == variableId) {
      setNatureCode((String) variable);
    }
    else if (BR.priceSubTitle == variableId) {
      setPriceSubTitle((String) variable);
    }
    else if (BR.quantity == variableId) {
      setQuantity((String) variable);
    }
    else if (BR.status == variableId) {
      setStatus((String) variable);
    }
    else if (BR.statusCode == variableId) {
      setStatusCode((TransactionStatus) variable);
    }
    else if (BR.statusIconVisible == variableId) {
      setStatusIconVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int p0, Object p1, int p2) {
        switch (p0) {
            case 0 :
                return onChangeAmountInclude((InvestmentHeaderBinding) p1, p2);
            case 1 :
                return onChangePriceInclude((InvestmentHeaderBinding) p1, p2);
            case 2 :
                return onChangeQuantityInclude((InvestmentHeaderBinding) p1, p2);
        }
        return false;
    }

    @Override
    public void setDate(String date) {
        this.date = date;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    @Override
    public void setDateSubTitle(String dateSubTitle) {
        this.dateSubTitle = dateSubTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.dateSubTitle);
        super.requestRebind();
    }

    @Override
    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(BR.formattedPrice);
        super.requestRebind();
    }

    @Override
    public void setFormattedRefAmount(String formattedRefAmount) {
        this.formattedRefAmount = formattedRefAmount;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(BR.formattedRefAmount);
        super.requestRebind();
    }

    @Override
    public void setInstrName(String instrName) {
        this.instrName = instrName;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.instrName);
        super.requestRebind();
    }

    @Override
    public void setNature(String nature) {
        this.nature = nature;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.nature);
        super.requestRebind();
    }

    @Override
    public void setNatureCode(String natureCode) {
        this.natureCode = natureCode;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(BR.natureCode);
        super.requestRebind();
    }

    @Override
    public void setPriceSubTitle(String priceSubTitle) {
        this.priceSubTitle = priceSubTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(BR.priceSubTitle);
        super.requestRebind();
    }

    @Override
    public void setQuantity(String quantity) {
        this.quantity = quantity;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setStatusCode(TransactionStatus statusCode) {
        this.statusCode = statusCode;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(BR.statusCode);
        super.requestRebind();
    }

    @Override
    public void setStatusIconVisible(boolean statusIconVisible) {
        this.statusIconVisible = statusIconVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(BR.statusIconVisible);
        super.requestRebind();
    }

    /**
     * Only a whole-object change (BR._all) of the quantity row sets bit 0x4 and returns true. No
     * mask in executeBindings tests bits 0x1 to 0x4, so the pass this triggers reaches the row
     * only through executeBindingsOn.
     */
    public final boolean onChangeQuantityInclude(InvestmentHeaderBinding QuantityInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for field index 0, setting bit 0x1.
     */
    public final boolean onChangeAmountInclude(InvestmentHeaderBinding AmountInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for field index 1, setting bit 0x2.
     */
    public final boolean onChangePriceInclude(InvestmentHeaderBinding PriceInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dateSubTitle = this.dateSubTitle;
        String instrName = this.instrName;
        String nature = this.nature;
        String status = this.status;
        String formattedPrice = this.formattedPrice;
        String date = this.date;
        String priceSubTitle = this.priceSubTitle;
        String quantity = this.quantity;
        TransactionStatus statusCode = this.statusCode;
        String formattedRefAmount = this.formattedRefAmount;
        String natureCode = this.natureCode;
        boolean statusIconVisible = this.statusIconVisible;
        long dateSubTitleValue = dirtyFlags & 0x8008L;
        long instrNameValue = dirtyFlags & 0x8010L;
        long natureValue = dirtyFlags & 0x8020L;
        long statusValue = dirtyFlags & 0x8040L;
        long formattedPriceValue = dirtyFlags & 0x8080L;
        long dateValue = dirtyFlags & 0x8100L;
        long priceSubTitleValue = dirtyFlags & 0x8200L;
        long quantityValue = dirtyFlags & 0x8400L;
        long statusCodeValue = dirtyFlags & 0x8800L;
        long formattedRefAmountValue = dirtyFlags & 0x9000L;
        long statusIconVisibleValue = dirtyFlags & 0xc000L;
        // Mask 0xa000 is the natureCode bit 0x2000 plus the full-rebind bit.
        if ((dirtyFlags & 0xa000L) != 0) {
            ImageViewExtensionsKt.setNatureIcon(this.natureIcon, natureCode);
        }
        if (natureValue != 0) {
            // Content descriptions are applied only when getBuildSdkInt() reports 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.natureIcon.setContentDescription(nature);
            }
        }
        // The values cross over: dateSubTitle goes to the row's title and date goes to its
        // subtitle.
        if (dateSubTitleValue != 0) {
            this.dateInclude.setTitle(dateSubTitle);
        }
        if (dateValue != 0) {
            this.dateInclude.setSubtitle(date);
        }
        if (formattedRefAmountValue != 0) {
            TextViewBindingAdapter.setText(this.formattedRefAmountView, formattedRefAmount);
        }
        if (instrNameValue != 0) {
            TextViewBindingAdapter.setText(this.instrNameView, instrName);
        }
        // Full rebind: values that never change for the included rows
        if ((dirtyFlags & 0x8000L) != 0) {
            this.priceInclude.setVisible(true);
            this.quantityInclude.setTitle(this.getRoot().getResources().getString(com.priletia.core.resources.ResourceIds.string.investments_quantity));
        }
        if (priceSubTitleValue != 0) {
            this.priceInclude.setTitle(priceSubTitle);
        }
        if (formattedPriceValue != 0) {
            this.priceInclude.setSubtitle(formattedPrice);
        }
        if (quantityValue != 0) {
            this.quantityInclude.setSubtitle(quantity);
        }
        if (statusCodeValue != 0) {
            ImageViewExtensionsKt.setStatusIcon(this.statusIcon, statusCode);
        }
        if (statusValue != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.statusIcon.setContentDescription(status);
            }
        }
        // Visibility is applied after the icon and its description, which are updated whatever
        // this flag holds.
        if (statusIconVisibleValue != 0) {
            ViewVisibilityKt.setVisible(this.statusIcon, statusIconVisible);
        }
        // Flushes the rows last, so the titles, subtitles and visibility set above reach their
        // views in this same pass instead of waiting for each row's own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.quantityInclude);
        ViewDataBinding.executeBindingsOn(this.dateInclude);
        ViewDataBinding.executeBindingsOn(this.priceInclude);
    }
}
