/*
 * Binds one card operation to three TextViews inside a ConstraintLayout. setCardOperationModel
 * stores the model and marks bit 0x1, and the constructor's invalidateAll marks 0x2. requestRebind
 * then leads to executeBindings, which copies and clears the flags under the object's lock and
 * writes the city, merchant and amount to the views. setVariable and onFieldChange both return
 * false, so the model can only be set through setCardOperationModel and no observable field
 * triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import creditcard.operations.CardSingleOperation;

import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

/**
 * Dirty bits: 0x1 card operation model, 0x2 full rebind from invalidateAll(). Both are handled through mask
 * 0x3.
 */
public class AmountItemBinding extends ElnoTraSingleItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No included layouts and no id table are passed to mapBindings, which fills the four-slot
     * array that the second constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout detailsLayout;
    /**
     * Starts as -1, with every bit set; the constructor's invalidateAll() replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public AmountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    public AmountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tag of each mapped view before setRootTag(root) tags the root and
        // invalidateAll() schedules the first bind.
        this.amountText.setTag(null);
        this.detailsLayout = (ConstraintLayout) bindings[0];
        this.detailsLayout.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  /**
   * Returns false for every id, so a generic setVariable call never sets the model.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCardOperationModel(CardSingleOperation cardOperationModel) {
        this.mCardOperationModel = cardOperationModel;
        // Only the flag update is locked. The model field is written before it, so executeBindings
        // reads whichever model was last assigned.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardSingleOperation cardOperationModel = this.mCardOperationModel;
        Double cardOperationModelTransactionAmount = null;
        String cardOperationModelMerchant = null;
        String cardOperationModelFormattedTransactionAmount = null;
        String cardOperationModelCity = null;
        boolean cityVisible = false;

        // With a null model every value stays null, so cityEmpty stays false and the city view is
        // shown with null text. For example, city "" gives cityVisible false, while city "Paris"
        // or null gives true.
        if ((dirtyFlags & 0x3L) != 0) {
            if(cardOperationModel != null) {
                cardOperationModelTransactionAmount = cardOperationModel.getTransactionAmount();
                cardOperationModelMerchant = cardOperationModel.getMerchant();
                cardOperationModelFormattedTransactionAmount = cardOperationModel.formatTransactionAmount();
                cardOperationModelCity = cardOperationModel.getCity();
            }
            boolean cityEmpty = false;
            if (cardOperationModelCity != null) {
                cityEmpty = cardOperationModelCity.isEmpty();
            }
            cityVisible = !cityEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, cardOperationModelCity);
            ViewVisibilityKt.setVisible(this.amountText, cityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, cardOperationModelMerchant);
            // The price-change style takes the raw Double amount, while the superscript text takes
            // the formatted string from formatTransactionAmount().
            TextViewUtilsKt.setPriceChangeStyle(this.descriptionText, cardOperationModelTransactionAmount);
            TextViewUtilsKt.setSuperscriptText(this.descriptionText, cardOperationModelFormattedTransactionAmount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings(), because the constructor's
            // invalidateAll() leaves 0x2 pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites pending bits with 0x2, so the next executeBindings() rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
