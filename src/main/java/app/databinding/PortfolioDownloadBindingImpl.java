/*
 * Concrete binding for the portfolio download screen. It sets nothing on its own views and works
 * only through the five nested checkbox item bindings. A full pass (bit 0x20, set by
 * invalidateAll()) gives each item its label from string resources, and every pass then runs the
 * items' own pending bindings. onFieldChange() raises bits 0x1 to 0x10 when one of the items
 * reports field 0. invalidateAll() and hasPendingBindings() cover all five items, always in the
 * order this, all, pdf, csv, xls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletia.app.R;

public class PortfolioDownloadBindingImpl extends PortfolioDownloadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The root is slot 0; listLayout (slot 1) includes two items in slots 3 and
        // 4, and bodyLayout (slot 2) includes three in slots 5, 6 and 7. The four id-tagged views
        // take slots 8 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            1, new String[] {"portfolio_download_item", "portfolio_download_item"},
            new int[] {3, 4}, new int[] {R.layout.portfolio_download_item, R.layout.portfolio_download_item});
        sIncludes.setIncludes(
            2, new String[] {"portfolio_download_item", "portfolio_download_item", "portfolio_download_item"},
            new int[] {5, 6, 7}, new int[] {R.layout.portfolio_download_item, R.layout.portfolio_download_item, R.layout.portfolio_download_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_fragment, 8);
        sViewsWithIds.put(R.id.files_header, 9);
        sViewsWithIds.put(R.id.download_header, 10);
        sViewsWithIds.put(R.id.download, 11);
    }
    /**
     * Replaced by 0x20 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PortfolioDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PortfolioDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per item. The items are not in slot order: thisItem is slot 3 and
        // allItem slot 4 in listLayout, and pdfItem is 5, csvItem 6 and xlsItem 7 in bodyLayout.
        super(bindingComponent, root, 5
            , (com.calrinor.mobi.emerald.widgets.contentstate.EmeraldContentStateLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (CheckboxItemBinding) bindings[4]
            , (CheckboxItemBinding) bindings[6]
            , (CheckboxItemBinding) bindings[5]
            , (CheckboxItemBinding) bindings[7]
            , (CheckboxItemBinding) bindings[3]
            );
        // Each item becomes a contained binding of this one. contentStateLayout is the root, so
        // its tag is cleared here before setRootTag() runs.
        setContainedBinding(this.allItem);
        this.contentStateLayout.setTag(null);
        setContainedBinding(this.csvItem);
        this.listLayout.setTag(null);
        this.bodyLayout.setTag(null);
        setContainedBinding(this.pdfItem);
        setContainedBinding(this.thisItem);
        setContainedBinding(this.xlsItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Every nested item is reset as well, so one invalidateAll() call refreshes the whole screen.
        thisItem.invalidateAll();
        allItem.invalidateAll();
        pdfItem.invalidateAll();
        csvItem.invalidateAll();
        xlsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first item with pending work, so later items are not queried once one
        // reports true.
        if (thisItem.hasPendingBindings()) {
            return true;
        }
        if (allItem.hasPendingBindings()) {
            return true;
        }
        if (pdfItem.hasPendingBindings()) {
            return true;
        }
        if (csvItem.hasPendingBindings()) {
            return true;
        }
        if (xlsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits: 0 is xls (0x1), 1 csv (0x2), 2 pdf (0x4), 3 all (0x8) and 4
        // this (0x10). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXlsItem((CheckboxItemBinding) object, fieldId);
            case 1 :
                return onChangeCsvItem((CheckboxItemBinding) object, fieldId);
            case 2 :
                return onChangePdfItem((CheckboxItemBinding) object, fieldId);
            case 3 :
                return onChangeAllItem((CheckboxItemBinding) object, fieldId);
            case 4 :
                return onChangeThisItem((CheckboxItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the item dirty and returns true; the same rule holds for the four
     * handlers below.
     */
    public final boolean onChangeXlsItem(CheckboxItemBinding XlsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCsvItem(CheckboxItemBinding CsvItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePdfItem(CheckboxItemBinding PdfItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAllItem(CheckboxItemBinding AllItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThisItem(CheckboxItemBinding ThisItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a field change during this pass
            // raises its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Labels are set only on full passes. Example: after pdfItem reports a change the flags
        // are 0x4, so this block is skipped and the pass only runs the nested bindings below.
        if ((dirtyFlags & 0x20L) != 0) {
            this.allItem.setLabel(getRoot().getResources().getString(com.priletia.core.resources.R.string.portfolio_download_all));
            this.csvItem.setLabel(getRoot().getResources().getString(com.priletia.core.resources.R.string.portfolio_download_csv));
            this.pdfItem.setLabel(getRoot().getResources().getString(com.priletia.core.resources.R.string.portfolio_download_pdf));
            this.xlsItem.setLabel(getRoot().getResources().getString(com.priletia.core.resources.R.string.portfolio_download_xls));
            this.thisItem.setLabel(getRoot().getResources().getString(com.priletia.core.resources.R.string.portfolio_download_this));
        }
        // Runs each item's pending bindings on every pass, even when no bit here is set, so work
        // made pending by the setLabel() calls above can run in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(thisItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(allItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(pdfItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(csvItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(xlsItem);
    }
}
