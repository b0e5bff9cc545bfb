/*
 * Maps the results label layout, starting from an array of root views, into five slots and passes
 * them to the base in its parameter order. The value and change value are found by id; the label,
 * container and icon are found by tag, which is cleared afterwards. A single dirty bit is set at
 * construction and cleared by executeBindings(); there are no variables or observed fields.
 */
package app.investments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.shared.investments.R;

public class ResultsLabelBindingImpl extends ResultsLabelBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        // The value sits at slot 3 and the change value at slot 4; slots 0 to 2 have no id entry.
        viewIndexes.put(R.id.value, 3);
        viewIndexes.put(R.id.change_value, 4);
    }

    public long dirtyFlags = -1;

    public ResultsLabelBindingImpl(DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexes));
    }

    public ResultsLabelBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root view becomes the base's root. For example, bindings[0] is passed as label
        // and bindings[1] as container.
        super(bindingComponent, root[0], 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[0]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
        );
        // Only tag-located views have their tags cleared; value and changeValue keep theirs.
        this.changeIcon.setTag(null);
        this.label.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Lock matches the writers in executeBindings() and invalidateAll().
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit. requestRebind() is called after the lock is released.
            dirtyFlags = 1;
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
