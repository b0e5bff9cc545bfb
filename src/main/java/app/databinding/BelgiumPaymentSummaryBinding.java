/*
 * Abstract binding for the transaction_summary_oob_belgium_payment_layout layout. It holds the
 * container, the amount MoneyView and the name, account, date and amount-label texts, plus a
 * transaction variable whose setter a subclass implements. Both inflate methods return the binding
 * that ViewDataBinding.inflateInternal creates for that layout id, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priletia.app.R;
import com.priletia.app.oob.model.credit.belgium.OobCreditTransferTransactionBelgium;
import com.priletia.app.ui.view.textview.MoneyView;

public abstract class BelgiumPaymentSummaryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View container;
    @NonNull
    public final MoneyView amount;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView amountLabel;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public OobCreditTransferTransactionBelgium transaction;

    public BelgiumPaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View container, MoneyView amount, TextView nameText, TextView accountText, TextView dateText, TextView amountLabel) {
        // The super call records the component, the root view and the local field count. The final
        // view fields below are then fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.amount = amount;
        this.nameText = nameText;
        this.accountText = accountText;
        this.dateText = dateText;
        this.amountLabel = amountLabel;
    }

    @NonNull
    public static BelgiumPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BelgiumPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated view is also added to root. The cast throws
        // ClassCastException if the binding made for this layout id has another type.
        return (BelgiumPaymentSummaryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.transaction_summary_oob_belgium_payment_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract; a concrete subclass decides how the transaction reaches the views.
     */
    public abstract void setTransaction(OobCreditTransferTransactionBelgium transaction);
}
