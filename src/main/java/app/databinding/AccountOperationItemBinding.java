/*
 * Abstract data binding for an account operation row. It keeps final references to the row's
 * ConstraintLayout, its label TextView and its MoneyView amount, plus a public Operation item, and
 * inflates the account_operation_item layout through ViewDataBinding.inflateInternal. A concrete
 * subclass supplies setItem and does the actual binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.textview.MoneyView;

import operations.Operation;

public abstract class AccountOperationItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MoneyView amount;
    @NonNull
    public final TextView label;
    @NonNull
    public final ConstraintLayout layout;

    public Operation item;


    /**
     * The views come in the order layout, label, amount, which differs from the field declaration
     * order, so callers must pass them in this order.
     */
    public AccountOperationItemBinding(Object bindingComponent, View root, int localFieldCount
         , ConstraintLayout layout
         , TextView label
         , MoneyView amount
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.layout = layout;
        this.label = label;
        this.amount = amount;
    }

    public abstract void setItem(Operation model);

    @NonNull
    public static AccountOperationItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast throws ClassCastException if inflateInternal returns a binding of another type for
     * this layout.
     */
    @Deprecated
    @NonNull
    public static AccountOperationItemBinding inflate(
        @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component
    ) {
        return (AccountOperationItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(
            inflater
            , AppResources.layout.account_operation_item
            , root
            , attachToRoot, component
        );
    }

}
