/*
 * Binding for a layout with a root and two selector text views that has no variables:
 * executeBindings only clears the dirty flags and writes nothing to the views. The views reach the
 * fields of TwoTextItemBinding through the constructor, and invalidateAll keeps hasPendingBindings
 * true until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.R;

public class ExportSelectorBinding extends TwoTextItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.excel_selector, 1);
        // With slot 0 taken by the root, these two ids fill the three slots passed to mapBindings.
        SPARSE_VIEW_IDS.put(R.id.csv_selector, 2);
    }

    public long mDirtyFlags = -1L;

    public ExportSelectorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,INCLUDES, SPARSE_VIEW_IDS));
    }
    public ExportSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (csv_selector) is passed before slot 1 (excel_selector), so the parent's first
        // text view parameter receives the csv selector view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 only marks a pending pass; executeBindings never tests it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
