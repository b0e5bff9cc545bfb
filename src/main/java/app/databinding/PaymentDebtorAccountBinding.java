package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.R;
import com.priletia.app.ui.view.FullPageSpinner;

/**
 * Abstract base for payment_debtor_account_layout, holding a recycler view and a full-page
 * spinner.
 */
public abstract class PaymentDebtorAccountBinding extends G1.n_2 {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FullPageSpinner spinner;

    public PaymentDebtorAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , FullPageSpinner spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }

    @NonNull
    public static PaymentDebtorAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null, and attachToRoot is passed through unchanged. G1.f_2.d() supplies the
        // binding component.
        return inflate(inflater, root, attachToRoot, G1.f_2.d());
    }
    @Deprecated
    @NonNull
    public static PaymentDebtorAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if G1.n_2.y returns another binding type.
        return (PaymentDebtorAccountBinding)G1.n_2.y(inflater, R.layout.payment_debtor_account_layout, root, attachToRoot, bindingComponent);
    }

}
