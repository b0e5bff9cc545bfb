/*
 * Concrete binding for a confirmation header. It looks up six views by id plus the root and passes
 * them to ItemOptionBinding in that parent's parameter order. No variables or observable fields
 * are bound, so its only state is mDirtyFlags. invalidateAll() sets the flags and requests a
 * rebind, executeBindings() clears them without touching any view, and hasPendingBindings()
 * reports them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;

public class ConfirmationHeaderBinding extends ItemOptionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 6 hold the header layout, verified icon, confirmation text, date text, cross
     * button and additional container, in the order put here. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones and becomes 0x2 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    static {
        viewsWithIds.put(AppResources.id.cl_header, 1);
        viewsWithIds.put(AppResources.id.img_verified, 2);
        viewsWithIds.put(AppResources.id.tv_confirmation, 3);
        viewsWithIds.put(AppResources.id.tv_date, 4);
        viewsWithIds.put(AppResources.id.btn_cross, 5);
        viewsWithIds.put(AppResources.id.fl_additional, 6);
    }

    public ConfirmationHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public ConfirmationHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two ConstraintLayouts are passed, first slot 1 (cl_header) and then slot 0 (the root).
        // Swapping them would still compile but hand the header layout to the parent's root
        // parameter.
        super(bindingComponent, root, 0
              , (ImageButton) bindings[5]
              , (ConstraintLayout) bindings[1]
              , (ConstraintLayout) bindings[0]
              , (LinearLayout) bindings[6]
              , (ImageView) bindings[2]
              , (TextView) bindings[3]
              , (TextView) bindings[4]
        );
        // contentLayout is set by the parent from one of the arguments above. Its tag is cleared
        // before the binding is attached to the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only a non-zero value matters here: executeBindings() resets the flags to 0 and hasPendingBindings() tests for
            // non-zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    
}
