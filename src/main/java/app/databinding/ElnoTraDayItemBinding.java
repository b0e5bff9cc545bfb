/*
 * Abstract binding for the operations day card, holding a title text view and a nested
 * RecyclerView for that day's items. It declares no bound variables, so callers fill both views
 * directly.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for {@code card_operations_day_item}.
 */
public abstract class ElnoTraDayItemBinding extends ViewDataBinding{
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    @NonNull
    public final android.widget.TextView titleText;
    
    /**
     * The order is title then list; both fields are final and set only here, so the subclass must
     * pass the views in exactly this order.
     */
    public ElnoTraDayItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView itemsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemsList = itemsList;
    }
    @NonNull
    public static app.databinding.ElnoTraDayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static app.databinding.ElnoTraDayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object _bindingComponent) { 
        // Inflates the day card layout and casts the result; attachToRoot decides whether the card
        // is added to root right away.
        return (app.databinding.ElnoTraDayItemBinding)inflateInternal(inflater, com.priletia.app.AppResources.layout.card_operations_day_item, root, attachToRoot,_bindingComponent);
    }
}
