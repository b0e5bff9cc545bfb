/*
 * A data-binding class for the date-field layout that exposes no views and no variables, so every
 * binding hook is a no-op.
 */
package app.databinding.postbox;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of postbox_filter_date_data, one date field of the postbox filter (the adapter works on DateItemBinding). It binds no variables.
 */
public class PostboxFilterDateDataBinding extends ViewDataBinding {

    public PostboxFilterDateDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells ViewDataBinding there are no observable fields to watch.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports every variable id as unknown to this layout.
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
        // Nothing is ever queued, so executePendingBindings finds no work.
        return false;
    }
}
