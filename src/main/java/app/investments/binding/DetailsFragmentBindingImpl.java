/*
 * Maps the details fragment layout, including the header layout inside a FrameLayout, and ties the
 * header's binding to this one. Dirty state uses two bits: invalidateAll() sets bit 1, and a
 * whole-object change reported by the header sets bit 0. executeBindings() clears both bits and
 * then executes the header's pending bindings. hasPendingBindings() is true if either this binding
 * or the header still has work.
 */
package app.investments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.shared.investments.R;

import app.alert.BR;

public class DetailsFragmentBindingImpl extends DetailsFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Four slots in all; slot 1, the FrameLayout container, includes
        // investment_details_header, and that binding goes in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[] {"investment_details_header"}
                , new int[] {2}
                , new int[] {R.layout.investment_details_header});
    }
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        // Only the list is found by id, at slot 3; slots 0 and 1 are found by tag.
        viewIndexes.put(R.id.investment_details_list, 3);
    }
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final FrameLayout container;

    // variables
    public long dirtyFlags = -1;

    public DetailsFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexes));
    }

    public DetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the header binding, observed as field 0.
        super(bindingComponent, root, 1
                , (InvestmentHeaderBindingBase) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (FrameLayout) bindings[1];
        this.container.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This runs after the flags are cleared, so the header's own dirty state is flushed in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) is the whole-binding invalidation bit; bit 0 is kept for header
            // changes.
            dirtyFlags = 2;
        }
        // Invalidates the header first, then calls requestRebind() on this binding.
        this.headerBinding.invalidateAll();
        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the header binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((InvestmentHeaderBindingBase) object, fieldId);
        }
        return false;
    }

    public final boolean onHeaderChanged(InvestmentHeaderBindingBase headerBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; any other field id
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
