/*
 * Declares the summary views for a debit transfer (a divider, a money view and four text views)
 * and the transaction they display. It also inflates the
 * transaction_summary_oob_debit_transfer_layout layout into that binding. Both inflate methods go
 * through ViewDataBinding.inflateInternal; the shorter one supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.oob.model.debit.OobDebitTransferTransaction;
import com.priletia.app.ui.view.textview.MoneyView;

public abstract class DebitTransferSummaryBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final MoneyView amountView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView dateView;
    /**
     * Stored by setTransaction in the subclass and read again on every binding pass.
     */
    public OobDebitTransferTransaction mTransaction;

    public DebitTransferSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, MoneyView amountView, TextView titleView, TextView subtitleView,
            TextView statusView, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.amountView = amountView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.dateView = dateView;
    }

    @NonNull
    public static DebitTransferSummaryBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged; only the binding component is filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DebitTransferSummaryBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The cast succeeds only when the layout's binding class is this type or a subtype;
        // otherwise it throws ClassCastException.
        return (DebitTransferSummaryBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.transaction_summary_oob_debit_transfer_layout, root, attachToRoot,
                bindingComponent);
    }

    public abstract void setTransaction(OobDebitTransferTransaction transaction);
}
