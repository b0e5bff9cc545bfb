/*
 * Holds the views of a screen whose ids name sections for IBAN, BIC, account holder, account
 * number, home address, download and share. Each section has a title and a value view, with border
 * views between several of them, and a full-page spinner sits inside a scroll view. Nothing is
 * bound to data: the constructor maps 28 views, clears the scroll view's tag and calls
 * invalidateAll, and executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;

/**
 * This layout declares no variables. Its only dirty bit is 0x1, set by invalidateAll().
 */
public class JalneTraBinding extends JalneTraFragmentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Every view except slot 0 is found by id. The numbers are slots 1 to 27 of the array that
     * mapBindings fills, and the constructor casts each slot to the type the superclass expects.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.section_iban, 1);
        sViewsWithIds.put(AppResources.id.title_iban, 2);
        sViewsWithIds.put(AppResources.id.iban, 3);
        sViewsWithIds.put(AppResources.id.rib_field_border_iban, 4);
        sViewsWithIds.put(AppResources.id.section_bic, 5);
        sViewsWithIds.put(AppResources.id.title_bic, 6);
        sViewsWithIds.put(AppResources.id.bic, 7);
        sViewsWithIds.put(AppResources.id.rib_field_border_account_holder, 8);
        sViewsWithIds.put(AppResources.id.section_account_holder, 9);
        sViewsWithIds.put(AppResources.id.title_account_holder, 10);
        sViewsWithIds.put(AppResources.id.account_holder, 11);
        sViewsWithIds.put(AppResources.id.rib_field_border_account_number, 12);
        sViewsWithIds.put(AppResources.id.section_account_number, 13);
        sViewsWithIds.put(AppResources.id.title_account_number, 14);
        sViewsWithIds.put(AppResources.id.account_number, 15);
        sViewsWithIds.put(AppResources.id.rib_field_border_home_address, 16);
        sViewsWithIds.put(AppResources.id.section_home_address, 17);
        sViewsWithIds.put(AppResources.id.title_home_address, 18);
        sViewsWithIds.put(AppResources.id.home_address, 19);
        sViewsWithIds.put(AppResources.id.section_download, 20);
        sViewsWithIds.put(AppResources.id.title_download, 21);
        sViewsWithIds.put(AppResources.id.download, 22);
        sViewsWithIds.put(AppResources.id.rib_field_border_share, 23);
        sViewsWithIds.put(AppResources.id.section_share, 24);
        sViewsWithIds.put(AppResources.id.title_share, 25);
        sViewsWithIds.put(AppResources.id.share, 26);
        sViewsWithIds.put(AppResources.id.full_page_spinner, 27);
    }

    @NonNull
    public final ScrollView scrollView;
    public long dirtyFlags = -1;

    public JalneTraBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 is one more than the highest slot in the id table, 27. A new id mapped to
        // slot 28 would need this count raised to 29.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, sViewsWithIds));
    }
    public JalneTraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order, so the
        // first argument is slot 11 and the last is slot 25. A new view must be inserted at its
        // parameter position.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (FullPageSpinner) bindings[27]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (View) bindings[12]
            , (View) bindings[16]
            , (View) bindings[4]
            , (View) bindings[23]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[25]
            );
        // Slot 0 is not in the id table, and it is the only view whose tag is cleared here.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Always false, so setting any variable by id on this binding has no effect and reports false.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change is
        // ever handled.
        return false;
    }

    /**
     * Nothing is bound, so this pass only clears the flags, which makes hasPendingBindings() return false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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

    /**
     * Sets 0x1, so hasPendingBindings() reports pending work until the next executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
