/*
 * Abstract binding for a transaction summary row on a new third-party OOB screen. It holds title,
 * amount and date text views and a divider, plus the OobThirdPartyAccountTransaction being shown.
 * setTransaction, implemented by the subclass, is what refreshes the three texts; inflate builds
 * the row and casts it to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for {@code transaction_summary_oob_new_third_party_layout}, implemented by {@link TransactionSummaryOobBindingImpl}.
 */
public abstract class TransactionSummaryOobBinding extends ViewDataBinding{
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView amountText;
    /**
     * Direct assignment does not trigger a refresh; use setTransaction instead.
     */
    public com.priletia.app.oob.model.other.OobThirdPartyAccountTransaction transaction;
    
    /**
     * Here amount comes before date, unlike the field declarations; the subclass must keep this
     * parameter order.
     */
    public TransactionSummaryOobBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , View divider
        , android.widget.TextView titleText
        , android.widget.TextView amountText
        , android.widget.TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
    }
    public abstract void setTransaction(com.priletia.app.oob.model.other.OobThirdPartyAccountTransaction _transaction);
    @NonNull
    public static app.databinding.TransactionSummaryOobBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static app.databinding.TransactionSummaryOobBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object _bindingComponent) { 
        // Inflates the row layout and casts the result; attachToRoot decides whether the row is
        // added to root right away.
        return (app.databinding.TransactionSummaryOobBinding)inflateInternal(inflater, com.priletia.app.AppResources.layout.transaction_summary_oob_new_third_party_layout, root, attachToRoot,_bindingComponent);
    }
}
