/*
 * Fills a credit card row from one Creditcard object. The cast constructor assigns thirteen views
 * by slot and requests a first pass. executeBindings reads six values from the card, only when the
 * card is non-null, and updates seven views. The status and amount views are shown only when
 * parseStatus returns a status. setCreditCard and invalidateAll both lead to the same full
 * refresh, because every write sits under the 0x3 mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priletia.app.R;
import com.priletia.app.accounts.cards.overview.view.cardstatus.CardStatusView;

import ui.views.ViewVisibilityKt;
import banking.model.CardStatus;
import banking.model.Creditcard;

public class CardOverviewItemBindingImpl extends CreditCardItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 8 to 12. The seven bound views use slots 1 to 7 and the root
        // uses slot 0.
        sViewsWithIds.put(R.id.card_clickable_area, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.card_expiration_title, 11);
        sViewsWithIds.put(R.id.card_balance_title, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public CardOverviewItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one past the highest index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CardOverviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in the id table above. For example, the arrow
        // ImageView comes from slot 9 and the divider from slot 10.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (View) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (CardStatusView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.cardName.setTag(null);
        this.cardBalance.setTag(null);
        this.cardDueDate.setTag(null);
        this.cardHolder.setTag(null);
        this.cardStatus.setTag(null);
        this.cardAmount.setTag(null);
        this.cardCurrency.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask, so a full invalidate repaints every view
                // from the current card.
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
        // This is the same id that setCreditCard passes to notifyPropertyChanged. Passing an
        // object that is not a Creditcard under this id throws a ClassCastException.
        if (65 == variableId) {
            setCreditCard((Creditcard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditCard(Creditcard creditCard) {
        // Null is accepted. The next pass then sets every text to null and hides the status and
        // amount views.
        this.creditCard = creditCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null and false, so with no card every text below is set to null and
        // both visibility calls hide their views.
        Creditcard creditCard = this.creditCard;
        String creditCardFormattedCardBalance = null;
        String creditCardCardType = null;
        String creditCardFormattedCardExpiryDate = null;
        String creditCardCardName = null;
        String creditCardCardNumberString = null;
        CardStatus creditCardCardStatusParseStatus = null;
        boolean creditCardCardStatusParseStatusNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (creditCard != null) {
                // read creditCard.cardName
                creditCardCardName = creditCard.cardNameOrEmpty();
                // read creditCard.cardType
                creditCardCardType = creditCard.cardTypeOrEmpty();
                // read creditCard.formattedCardBalance()
                creditCardFormattedCardBalance = creditCard.formattedCardBalance();
                // read creditCard.parseStatus()
                creditCardCardStatusParseStatus = creditCard.parseStatus();
                // read creditCard.cardNumberString
                creditCardCardNumberString = creditCard.cardNumberOrEmpty();
                // read creditCard.formattedCardExpiryDate()
                creditCardFormattedCardExpiryDate = creditCard.formattedCardExpiryDate();
            }


            if (creditCardCardStatusParseStatus != null) {
                // the status views are only shown when the card has a status
                creditCardCardStatusParseStatusNotNull = true;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view gets the value passed here, whatever its name says. cardName shows the
            // formatted balance as superscript, cardBalance the expiry date, cardDueDate the card
            // number, cardHolder the card name and cardCurrency the card type.
            ui.views.TextViewUtilsKt.setSuperscriptText(this.cardName, creditCardFormattedCardBalance);
            TextViewBindingAdapter.setText(this.cardBalance, creditCardFormattedCardExpiryDate);
            TextViewBindingAdapter.setText(this.cardDueDate, creditCardCardNumberString);
            TextViewBindingAdapter.setText(this.cardHolder, creditCardCardName);
            // setCardStatus is called even with a null status, and the visibility call below then
            // hides the view.
            this.cardStatus.setCardStatus(creditCardCardStatusParseStatus);
            ViewVisibilityKt.setVisible(this.cardStatus, creditCardCardStatusParseStatusNotNull);
            // cardAmount shares the status flag. If parseStatus() returns null, both cardStatus
            // and cardAmount are hidden while the texts still update.
            ViewVisibilityKt.setVisible(this.cardAmount, creditCardCardStatusParseStatusNotNull);
            TextViewBindingAdapter.setText(this.cardCurrency, creditCardCardType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCard
        flag 1 (0x2L): null
    flag mapping end*/
}
