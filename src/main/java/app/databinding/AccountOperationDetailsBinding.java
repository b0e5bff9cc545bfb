/*
 * Abstract binding for the account operation details layout. It holds final references to six text
 * views and to the Operation in details, and offers inflate methods that build the layout and cast
 * the result to this type. The subclass passes in the views through the constructor and implements
 * setDetails, which is what refreshes the text. Writing the public details field directly does not
 * mark anything dirty, so the views do not change.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for {@code fragment_account_operation_details}, implemented by {@link AccountOperationDetailsBindingImpl}.
 */
public abstract class AccountOperationDetailsBinding extends ViewDataBinding{
    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final TextView dateTitle;
    @NonNull
    public final TextView dateValue;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView amountLabel;
    public com.priletia.app.operations.Operation details;
    
    public AccountOperationDetailsBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView dateValue
        , TextView dateTitle
        , TextView descriptionLabel
        , TextView statusLabel
        , TextView valueLabel
        , TextView amountLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateValue = dateValue;
        this.dateTitle = dateTitle;
        this.descriptionLabel = descriptionLabel;
        this.statusLabel = statusLabel;
        this.valueLabel = valueLabel;
        this.amountLabel = amountLabel;
    }
    public abstract void setDetails(com.priletia.app.operations.Operation _details);
    /**
     * Overload that uses the default binding component. root and attachToRoot work as in
     * LayoutInflater.inflate: the card is added to root only when attachToRoot is true.
     */
    @NonNull
    public static app.databinding.AccountOperationDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static app.databinding.AccountOperationDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object _bindingComponent) { 
        // The cast relies on this layout resource being bound to this class; inflating a layout
        // bound to another class here would throw ClassCastException.
        return (app.databinding.AccountOperationDetailsBinding)inflateInternal(inflater, com.priletia.app.AppResources.layout.fragment_account_operation_details, root, attachToRoot,_bindingComponent);
    }
}
