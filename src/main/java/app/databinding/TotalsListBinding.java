/*
 * Concrete binding for the list-with-total layout. It has no variables, and its only work is to
 * give the list a full-width divider decoration on a full rebind. The constructor maps four slots:
 * slots 0 and 1 come from the layout's binding tags, and the title and total value are found by
 * id. invalidateAll then sets bit 0x1, so the first executeBindings applies the decoration.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.R;

import ui.views.RecyclerViewUtilsKt;

public class TotalsListBinding extends DashboardOtherAccountsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Title and total value take slots 2 and 3, so mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.total_value, 3);
    }
    public long dirtyFlags = -1L;

    public TotalsListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    public TotalsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        // Only the two tagged views have their tags cleared; the views found by id carry no
        // binding tag.
        this.root.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so the decoration is applied only when everything
        // is invalidated. The drawable is resolved with the list's own context, so it follows that
        // context's theme.
        if ((dirtyFlags & 0x1L) != 0) {
            RecyclerView list = this.list;
            RecyclerViewUtilsKt.replaceItemDecoration(list, AppCompatResources.getDrawable(list.getContext(),
                    com.priletia.core.resources.R.drawable.divider_full_width));
        }
    }
}
