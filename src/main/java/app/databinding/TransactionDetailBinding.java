/*
 * Binds a CreditDebitFilter to a two-option selector that has an action button. setSearchType
 * stores the filter, raises bit 0x1 and schedules a rebind. executeBindings takes and clears the
 * flags under the lock, compares the filter with CREDIT and DEBIT, and decides from that which of
 * titleText and subtitleText is highlighted and whether actionButton shows. For each option, the
 * background drawable, the "selected" or "unselected" tag and the drawable visibility come from
 * the same comparison, so they always agree. setVariable rejects every id, so the filter arrives
 * only through setSearchType.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.divider.MaterialDivider;
import com.priletia.app.R;

import app.ui.common.ViewExtensionsKt;
import app.search.filter.CreditDebitFilter;
import ui.views.ViewVisibilityKt;

public class TransactionDetailBinding extends AccountSearchTypeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // Binding indices of views that are only referenced by id
    static {
        // hide_button, header_text and divider take slots 4, 5 and 6, which the constructor passes
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hide_button, 4);
        sViewsWithIds.put(R.id.header_text, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    /**
     * Slot 0 of the mapped array, kept in this class rather than in the superclass.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Starts with all bits set. The constructor's invalidateAll() call replaces this with 0x2 before any bind.
     */
    public long dirtyFlags = -1L;

    public TransactionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are found by binding tags, and 4 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TransactionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments is fixed by the superclass constructor, not by slot number.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (MaterialDivider) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
        );
        // Clears each tag before executeBindings() stores "selected" or "unselected" in the title and subtitle
        // tags.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.root = ((LinearLayout) bindings[0]);
        this.root.setTag(null);
        setRootTag(root);
        // Raises bit 0x2 so the first bind runs even without a filter, leaving both options
        // unhighlighted and the button hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full rebind and bit 0x1 marks a new transaction type. After
            // construction plus setSearchType the flags are 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit counts as a pending bind.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setSearchType(CreditDebitFilter transactionType) {
        // Stored before the flag is raised, so the next executeBindings() reads the new value.
        this.searchType = transactionType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The change is reported to observers of this binding under id 34 after the flag is
        // raised.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns false for every id; the filter must be set through setSearchType.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked block means a setSearchType call during binding
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int shouldClearGrid = 0;
        CreditDebitFilter searchType = this.searchType;
        int titleSelected = 0;
        String titleSelectedJavaLangObjectNullTitleSelectedBlankString = null;
        Drawable titleSelectedDrawable = null;
        String subtitleSelectedLog = null;
        int subtitleSelectedJavaLangObjectNullSubtitleSelectedBlankString = 0;
        Drawable subtitleSelectedDrawable = null;

        // Example: CREDIT gives shouldClearGrid 1 and titleSelected 0. The title gets the
        // green_muted_55 background and the "selected" tag, and the subtitle gets the white
        // background and "unselected"; DEBIT is the mirror image. A null filter makes both 0, so
        // both options are white and "unselected".
        if ((dirtyFlags & 0x3L) != 0) {
            shouldClearGrid = (CreditDebitFilter.CREDIT == searchType) ? 1 : 0;
            // Any non-null filter shows actionButton; only null hides it.
            subtitleSelectedJavaLangObjectNullSubtitleSelectedBlankString = (searchType != null) ? 1 : 0;
            titleSelected = (CreditDebitFilter.DEBIT == searchType) ? 1 : 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (shouldClearGrid != 0) {
                    dirtyFlags |= 0x88L;
                } else {
                    dirtyFlags |= 0x44L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleSelected != 0) {
                    dirtyFlags |= 0x220L;
                } else {
                    dirtyFlags |= 0x110L;
                }
            }
            // Each drawable is resolved with the context of the view it is applied to.
            titleSelectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleText.getContext(),
                    (shouldClearGrid != 0) ? com.priletia.core.resources.R.drawable.green_muted_55_selectable_item_background : com.priletia.core.resources.R.drawable.white_selectable_search_item_background);
            titleSelectedJavaLangObjectNullTitleSelectedBlankString = ((shouldClearGrid != 0) ? "selected" : "unselected");
            subtitleSelectedLog = ((titleSelected != 0) ? "selected" : "unselected");
            subtitleSelectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.subtitleText.getContext(),
                    (titleSelected != 0) ? com.priletia.core.resources.R.drawable.green_muted_55_selectable_item_background : com.priletia.core.resources.R.drawable.white_selectable_search_item_background);
        }
        // The title is highlighted for credit, the subtitle for debit
        if ((dirtyFlags & 0x3L) != 0) {
            ViewVisibilityKt.setVisible(this.actionButton, subtitleSelectedJavaLangObjectNullSubtitleSelectedBlankString != 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, titleSelectedDrawable);
            this.titleText.setTag(titleSelectedJavaLangObjectNullTitleSelectedBlankString);
            // Uses the same flag as the background choice, so an option's drawables show only
            // while that option is highlighted.
            ViewExtensionsKt.setDrawablesVisible(this.titleText, shouldClearGrid != 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, subtitleSelectedDrawable);
            this.subtitleText.setTag(subtitleSelectedLog);
            ViewExtensionsKt.setDrawablesVisible(this.subtitleText, titleSelected != 0);
        }
    }
}
