/*
 * Data binding for one filter section's layout with no bound variables or views, so all the
 * binding hooks do nothing.
 */
package app.databinding.postbox;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of postbox_filter_expanded_view_list, one section of the postbox filter. It binds no variables.
 */
public class PostboxFilterExpandedViewListBinding extends ViewDataBinding {

    public PostboxFilterExpandedViewListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Stores this binding on the root view after the plain tag is cleared, so the binding can
        // be found from the view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
