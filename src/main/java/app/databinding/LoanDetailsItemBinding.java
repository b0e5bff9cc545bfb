/*
 * Abstract binding for one loan details row: a key text view, a value text view and a divider,
 * plus a String value that the subclass shows in the value view. setValue is what triggers the
 * display; inflate builds the row layout and casts it to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for {@code loan_details_item}, implemented by {@link LoanDetailsItemBindingImpl}.
 */
public abstract class LoanDetailsItemBinding extends ViewDataBinding{
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView keyText;
    @NonNull
    public final android.widget.TextView valueText;
    /**
     * Writing this field directly does not refresh valueText; only setValue marks it dirty and
     * requests a rebind.
     */
    public String value;
    
    public LoanDetailsItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , View divider
        , android.widget.TextView keyText
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.keyText = keyText;
        this.valueText = valueText;
    }
    /**
     * The subclass also reaches this through setVariable when given the BR value id.
     */
    public abstract void setValue(String _value);
    @NonNull
    public static app.databinding.LoanDetailsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static app.databinding.LoanDetailsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object _bindingComponent) { 
        // Inflates the row layout and casts the result; with attachToRoot false, the caller adds
        // the row to a container itself.
        return (app.databinding.LoanDetailsItemBinding)inflateInternal(inflater, com.priletia.app.AppResources.layout.loan_details_item, root, attachToRoot,_bindingComponent);
    }
}
