/*
 * Exposes the layout's one RecyclerView, found by id in the root view. With nothing to bind, every
 * binding hook does nothing or returns false.
 */
package faqbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_faq_category: the grid of FAQ categories. It binds no variables.
 */
public class FaqCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FaqCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable local fields, which is why onFieldChange can never report
        // a change.
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(com.priletia.feature.faq.R.id.recycler_view);
        // Stores this binding as the root view's tag, so it can later be found from that view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for every id, telling the caller that this layout has no such variable.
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
