/*
 * Holds the RecyclerView and Spinner of the fragment_payment_internal_creditor_list layout. It
 * declares no variables, so contents and visibility are set directly through these two fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.Spinner;

public abstract class PaymentInternalCreditorListBinding
extends ViewDataBinding {
    @NonNull
    public final RecyclerView creditorRecyclerView;
    @NonNull
    public final Spinner creditorSpinner;

    /**
     * The RecyclerView comes first, then the Spinner; the types differ, so swapping them fails to
     * compile.
     */
    public PaymentInternalCreditorListBinding(Object object, View view, int n, RecyclerView recyclerView, Spinner spinner) {
        super(object, view, n);
        this.creditorRecyclerView = recyclerView;
        this.creditorSpinner = spinner;
    }

    @NonNull
    public static PaymentInternalCreditorListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        return PaymentInternalCreditorListBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentInternalCreditorListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.fragment_payment_internal_creditor_list, viewGroup, bl, object);
    }
}
