/*
 * Binding for payment_debtor_account_layout that holds a RecyclerView and a FullPageSpinner and
 * carries a DebtorAccountListFragment as a @Bindable field. setFragment and getFragment write and
 * read that field directly. Inflation goes through
 * androidx.databinding.ViewDataBinding.inflateInternal, and the three-argument form forwards to
 * the four-argument one with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.R;
import com.priletia.app.ui.view.FullPageSpinner;

public abstract class PaymentDebtorAccountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FullPageSpinner spinner;

    /** The screen that the layout's handlers call. */
    @androidx.databinding.Bindable
    protected com.priletia.app.payments.views.fragment.DebtorAccountListFragment mFragment;

    /**
     * This setter only stores the reference. It sets no dirty bit and calls neither requestRebind
     * nor notifyPropertyChanged.
     */
    public void setFragment(com.priletia.app.payments.views.fragment.DebtorAccountListFragment fragment) {
        mFragment = fragment;
    }

    public com.priletia.app.payments.views.fragment.DebtorAccountListFragment getFragment() {
        return mFragment;
    }

    /**
     * The spinner and the list are stored after the base constructor receives the component, root
     * and field count. Neither has a setter.
     */
    public PaymentDebtorAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , FullPageSpinner spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }

    /**
     * The returned binding's root is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static PaymentDebtorAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null, and attachToRoot is passed through unchanged. androidx.databinding.DataBindingUtil.getDefaultComponent() supplies the
        // binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PaymentDebtorAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if androidx.databinding.ViewDataBinding.inflateInternal returns another binding type.
        return (PaymentDebtorAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.payment_debtor_account_layout, root, attachToRoot, bindingComponent);
    }

}
