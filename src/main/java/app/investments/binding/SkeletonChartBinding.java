/*
 * Binds a skeleton chart layout of 24 views: a root ConstraintLayout, skeleton views for six y
 * labels and five x labels, and plain Views for six x segments and six x_axis entries. Every view
 * except slot 0 is found by id through viewIndexes, and all are passed to the
 * PerformanceGraphSkeletonBinding base in its parameter order. There are no variables;
 * invalidateAll() sets one dirty bit during construction, and executeBindings() clears it.
 */
package app.investments.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.shared.investments.R;
import com.priletia.shared.ui.widget.EmeraldSkeletonView;

public class SkeletonChartBinding  extends PerformanceGraphSkeletonBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIndexes;
    static {
        // Ids map to slots 1 to 23: y labels alternate with x_axis views in slots 1 to 12, then
        // come segments in 13 to 18 and x labels in 19 to 23. Slot 0 has no entry.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.skeleton_label_y_1, 1);
        viewIndexes.put(R.id.x_axis_1, 2);
        viewIndexes.put(R.id.skeleton_label_y_2, 3);
        viewIndexes.put(R.id.x_axis_2, 4);
        viewIndexes.put(R.id.skeleton_label_y_3, 5);
        viewIndexes.put(R.id.x_axis_3, 6);
        viewIndexes.put(R.id.skeleton_label_y_4, 7);
        viewIndexes.put(R.id.x_axis_4, 8);
        viewIndexes.put(R.id.skeleton_label_y_5, 9);
        viewIndexes.put(R.id.x_axis_5, 10);
        viewIndexes.put(R.id.skeleton_label_y_6, 11);
        viewIndexes.put(R.id.x_axis_6, 12);
        viewIndexes.put(R.id.segment_x_1, 13);
        viewIndexes.put(R.id.segment_x_2, 14);
        viewIndexes.put(R.id.segment_x_3, 15);
        viewIndexes.put(R.id.segment_x_4, 16);
        viewIndexes.put(R.id.segment_x_5, 17);
        viewIndexes.put(R.id.segment_x_6, 18);
        viewIndexes.put(R.id.skeleton_label_x_1, 19);
        viewIndexes.put(R.id.skeleton_label_x_2, 20);
        viewIndexes.put(R.id.skeleton_label_x_3, 21);
        viewIndexes.put(R.id.skeleton_label_x_4, 22);
        viewIndexes.put(R.id.skeleton_label_x_5, 23);
    }

    /**
     * Starts at -1 so every bit reads dirty until invalidateAll() runs at the end of construction and narrows
     * it to 1.
     */
    public long dirtyFlags = -1;

    public SkeletonChartBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 24 slots: the root plus the 23 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIndexes));
    }

    public SkeletonChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: segments 13 to 18 come first, then the root,
        // then x labels 19 to 23, then y labels at odd slots 1 to 11, then x_axis views at even
        // slots 2 to 12. For example, R.id.x_axis_3 maps to slot 6 and is the third of the final
        // six arguments.
        super(bindingComponent, root, 0
                , (View) bindings[13]
                , (View) bindings[14]
                , (View) bindings[15]
                , (View) bindings[16]
                , (View) bindings[17]
                , (View) bindings[18]
                , (ConstraintLayout) bindings[0]
                , (EmeraldSkeletonView) bindings[19]
                , (EmeraldSkeletonView) bindings[20]
                , (EmeraldSkeletonView) bindings[21]
                , (EmeraldSkeletonView) bindings[22]
                , (EmeraldSkeletonView) bindings[23]
                , (EmeraldSkeletonView) bindings[1]
                , (EmeraldSkeletonView) bindings[3]
                , (EmeraldSkeletonView) bindings[5]
                , (EmeraldSkeletonView) bindings[7]
                , (EmeraldSkeletonView) bindings[9]
                , (EmeraldSkeletonView) bindings[11]
                , (View) bindings[2]
                , (View) bindings[4]
                , (View) bindings[6]
                , (View) bindings[8]
                , (View) bindings[10]
                , (View) bindings[12]
        );
        // Clears the tag on the inherited skeletonRoot; the id-mapped views keep their tags.
        this.skeletonRoot.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so this only clears the dirty bit.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables are declared, so every id is rejected.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
