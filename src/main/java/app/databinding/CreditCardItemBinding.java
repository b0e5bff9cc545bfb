/*
 * Declares the view handles of a credit card list item, from icon and name through balance, limit,
 * due date, holder, status and amount, plus a card model slot for a concrete subclass. Callers
 * create it through the inflate methods, which inflate the card item layout and return its
 * binding. Card data is then pushed in with setCreditCard.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import banking.model.Creditcard;
import com.priletia.app.R;
import com.priletia.app.accounts.cards.overview.view.cardstatus.CardStatusView;

public abstract class CreditCardItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final View cardDivider;

    @NonNull
    public final TextView cardBalance;

    @NonNull
    public final TextView cardLimit;

    @NonNull
    public final TextView cardDueDate;

    @NonNull
    public final TextView cardHolder;

    @NonNull
    public final CardStatusView cardStatus;

    @NonNull
    public final TextView cardAmount;

    @NonNull
    public final TextView cardCurrency;

    @NonNull
    public final View cardBottomDivider;

    /**
     * Card model for the subclass to read when binding; setCreditCard is abstract, so storing the
     * card here is left to the subclass.
     */
    public Creditcard creditCard;

    /**
     * Arguments are assigned strictly in order, so a subclass must pass the twelve views in
     * exactly this sequence.
     */
    public CreditCardItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, View view2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, CardStatusView cardStatusView, TextView textView7, TextView textView8, View view3) {
        super(obj, view, i);
        this.cardIcon = imageView;
        this.cardName = textView;
        this.cardNumber = textView2;
        this.cardDivider = view2;
        this.cardBalance = textView3;
        this.cardLimit = textView4;
        this.cardDueDate = textView5;
        this.cardHolder = textView6;
        this.cardStatus = cardStatusView;
        this.cardAmount = textView7;
        this.cardCurrency = textView8;
        this.cardBottomDivider = view3;
    }

    @NonNull
    public static CreditCardItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the application-wide default binding component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreditCardItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean is LayoutInflater's attachToParent flag, and the cast relies on the card
        // item layout's binding being this type or a subclass of it.
        return (CreditCardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.creditcard_item, viewGroup, z, obj);
    }

    public abstract void setCreditCard(Creditcard creditCard);
}
