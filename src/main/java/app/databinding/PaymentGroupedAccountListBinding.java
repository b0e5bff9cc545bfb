/*
 * Abstract binding for a grouped account list layout with a list, a container and a title. It is
 * obtained with bind on a view that is already inflated, rather than by inflating the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;

public abstract class PaymentGroupedAccountListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Stores the three views found by the subclass; the local field count passes through
     * unchanged.
     */
    public PaymentGroupedAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ConstraintLayout containerLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }

    public static PaymentGroupedAccountListBinding bind(@NonNull View view) {
        // Uses the default binding component registered with DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static PaymentGroupedAccountListBinding bind(@NonNull View view, Object bindingComponent) {
        // The layout id tells data binding which binding class to create for the view. The result
        // is cast to this type, so the view must come from that layout.
        return (PaymentGroupedAccountListBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.payment_grouped_account_list_layout);
    }

}
