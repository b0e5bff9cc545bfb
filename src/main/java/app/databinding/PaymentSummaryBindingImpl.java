/*
 * Concrete binding for the payment summary layout. A static table gives each of thirty-nine view
 * ids a slot from 1 to 39, and the view constructor has mapBindings fill a forty-slot array with
 * the root ConstraintLayout in slot 0. The array constructor casts each slot to its view type and
 * passes it to the base in the base's parameter order. The root is kept in rootLayout, which the
 * base does not declare, and since no variables are bound a pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public class PaymentSummaryBindingImpl extends PaymentSummaryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots are numbered in the order the ids are listed, and the array constructor relies on
        // these exact numbers. Inserting an id means renumbering both this table and the casts
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.spinner, 1);
        sViewsWithIds.put(AppResources.id.summery_scroll_view, 2);
        sViewsWithIds.put(AppResources.id.summery_content_view, 3);
        sViewsWithIds.put(AppResources.id.layout_debtor, 4);
        sViewsWithIds.put(AppResources.id.summery_from, 5);
        sViewsWithIds.put(AppResources.id.summery_debtor_name, 6);
        sViewsWithIds.put(AppResources.id.summery_debtor_balance, 7);
        sViewsWithIds.put(AppResources.id.summery_debtor_type, 8);
        sViewsWithIds.put(AppResources.id.summery_debtor_number, 9);
        sViewsWithIds.put(AppResources.id.layout_creditor, 10);
        sViewsWithIds.put(AppResources.id.summery_to, 11);
        sViewsWithIds.put(AppResources.id.summery_creditor_name, 12);
        sViewsWithIds.put(AppResources.id.summery_creditor_balance, 13);
        sViewsWithIds.put(AppResources.id.summery_creditor_type, 14);
        sViewsWithIds.put(AppResources.id.summery_creditor_number, 15);
        sViewsWithIds.put(AppResources.id.summery_divider_0, 16);
        sViewsWithIds.put(AppResources.id.layout_amount, 17);
        sViewsWithIds.put(AppResources.id.summery_amount_label, 18);
        sViewsWithIds.put(AppResources.id.summery_currency, 19);
        sViewsWithIds.put(AppResources.id.summery_amt_view, 20);
        sViewsWithIds.put(AppResources.id.summery_divider_1, 21);
        sViewsWithIds.put(AppResources.id.layout_acc_type, 22);
        sViewsWithIds.put(AppResources.id.summery_type_label, 23);
        sViewsWithIds.put(AppResources.id.summery_type_value, 24);
        sViewsWithIds.put(AppResources.id.summery_divider_2, 25);
        sViewsWithIds.put(AppResources.id.layout_date, 26);
        sViewsWithIds.put(AppResources.id.summery_date_label, 27);
        sViewsWithIds.put(AppResources.id.summery_date_info_icon, 28);
        sViewsWithIds.put(AppResources.id.summery_date_value, 29);
        sViewsWithIds.put(AppResources.id.summery_divider_3, 30);
        sViewsWithIds.put(AppResources.id.layout_end_date, 31);
        sViewsWithIds.put(AppResources.id.summery_end_date_label, 32);
        sViewsWithIds.put(AppResources.id.summery_end_date_value, 33);
        sViewsWithIds.put(AppResources.id.summery_divider_4, 34);
        sViewsWithIds.put(AppResources.id.layout_description, 35);
        sViewsWithIds.put(AppResources.id.summery_desc_label, 36);
        sViewsWithIds.put(AppResources.id.summery_desc_value, 37);
        sViewsWithIds.put(AppResources.id.beneficiary_page_submit_button_divider, 38);
        sViewsWithIds.put(AppResources.id.btn_confirm, 39);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PaymentSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty is the root plus the thirty-nine table entries. The array must be this long
        // because the constructor reads up to bindings[39].
        this(bindingComponent, root, mapBindings( bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    public PaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base's name-sorted parameters, not slot order. For example, the first
        // argument is bindings[38], the submit-button divider, and the second is bindings[39], the
        // confirm button. A view of the wrong type at any slot throws ClassCastException here.
        super( bindingComponent, root, 0, (android.view.View) bindings[38], (com.google.android.material.button.MaterialButton) bindings[39], (android.widget.LinearLayout) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.LinearLayout) bindings[35], (androidx.constraintlayout.widget.ConstraintLayout) bindings[31], (com.priletia.app.ui.view.FullPageSpinner) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (com.priletia.app.ui.view.textview.MoneyView) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (com.priletia.app.ui.view.textview.MoneyView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (com.priletia.app.ui.view.textview.IBanView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.AppCompatImageView) bindings[28], (androidx.appcompat.widget.AppCompatTextView) bindings[27], (androidx.appcompat.widget.AppCompatTextView) bindings[29], (com.priletia.app.ui.view.textview.MoneyView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (com.priletia.app.ui.view.textview.IBanView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[36], (androidx.appcompat.widget.AppCompatTextView) bindings[37], (android.view.View) bindings[16], (android.view.View) bindings[21], (android.view.View) bindings[25], (android.view.View) bindings[30], (android.view.View) bindings[34], (androidx.appcompat.widget.AppCompatTextView) bindings[32], (androidx.appcompat.widget.AppCompatTextView) bindings[33], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.core.widget.NestedScrollView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[24] );
        // Slot 0 holds the root view itself. It is kept here because the base has no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then storing this binding as the root tag lets the binding
        // be found from the root view later.
        this.rootLayout.setTag( null );
        setRootTag( root);
        // Starts with one pending pass. The -1 from the field initialiser is replaced by 0x1
        // before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later pass rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, and after any invalidateAll, until executeBindings has run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing, since the layout has no variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flag is what makes hasPendingBindings return
            // false.
            this.mDirtyFlags = 0;
        }
    }
}
