/*
 * Declares the binding for a parent row that holds a letter-group header and a nested RecyclerView
 * of child items, exposing those views and the root as final fields. bind attaches the binding to
 * an already-inflated view using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;

public abstract class ExternalCreditorParentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView alphabetGroup;

    @NonNull
    public final RecyclerView childList;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the three views as given; localFieldCount goes to the base class.
     */
    public ExternalCreditorParentBinding(Object bindingComponent, View root,
                                            int localFieldCount, AppCompatTextView alphabetGroup,
                                            RecyclerView childList, ConstraintLayout rootView) {
        super(bindingComponent, root, localFieldCount);
        this.alphabetGroup = alphabetGroup;
        this.childList = childList;
        this.rootView = rootView;
    }

    public static ExternalCreditorParentBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExternalCreditorParentBinding bindWithComponent(@NonNull View view, Object bindingComponent) {
        // No views are created here: the given view must already have been inflated from the
        // parent-row layout named in this call.
        return (ExternalCreditorParentBinding)
            androidx.databinding.ViewDataBinding.bind(bindingComponent, view, AppResources.layout.payment_external_creditor_parent_layout);
    }
}
