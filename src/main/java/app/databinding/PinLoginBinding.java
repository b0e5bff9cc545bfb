/*
 * Binds the PIN login layout inside a constraint root: a header with a close button and label, a
 * PIN box container, a loading spinner, a message text, a secure PIN pad frame and five
 * guidelines. VIEW_ID_MAP gives those twelve views slots 1 to 12 of a thirteen-slot array, with
 * slot 0 being the root. The constructor hands all thirteen to PinLoginBaseBinding in the base's
 * parameter order. Nothing is bound, so the only state is the single invalidation bit in
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;

public class PinLoginBinding extends PinLoginBaseBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slot numbers here must match the indexes read in the constructor; for example,
        // tv_pin_message is slot 6, which is read last.
        VIEW_ID_MAP.put(AppResources.id.pin_box_container, 1);
        VIEW_ID_MAP.put(AppResources.id.cl_header, 2);
        VIEW_ID_MAP.put(AppResources.id.iv_close, 3);
        VIEW_ID_MAP.put(AppResources.id.tv_header_label, 4);
        VIEW_ID_MAP.put(AppResources.id.login_spinner, 5);
        VIEW_ID_MAP.put(AppResources.id.tv_pin_message, 6);
        VIEW_ID_MAP.put(AppResources.id.fl_secure_pin_pad, 7);
        VIEW_ID_MAP.put(AppResources.id.top_margin_guideline, 8);
        VIEW_ID_MAP.put(AppResources.id.right_margin_guideline, 9);
        VIEW_ID_MAP.put(AppResources.id.left_margin_guideline, 10);
        VIEW_ID_MAP.put(AppResources.id.bottom_margin_guideline, 11);
        VIEW_ID_MAP.put(AppResources.id.message_margin_top_guideline, 12);
    }

    public long mDirtyFlags = -1L;


    public PinLoginBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
    }

    public PinLoginBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // Parameter order differs from slot order: it starts with slot 11, the bottom guideline,
        // then 2, 7, 3, 10, 5, 12 and 1, then the root from slot 0, then 9, 8, 4 and 6.
        super(
                bindingComponent,
                root,
                0,
                (Guideline) bindings[11],
                (ConstraintLayout) bindings[2],
                (FrameLayout) bindings[7],
                (ImageButton) bindings[3],
                (Guideline) bindings[10],
                (FullPageSpinner) bindings[5],
                (Guideline) bindings[12],
                (View) bindings[1],
                (ConstraintLayout) bindings[0],
                (Guideline) bindings[9],
                (Guideline) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[6]);

        // rootLayout is set by the base constructor from slot 0; its tag is cleared here after
        // mapping.
        rootLayout.setTag(null);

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
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }
}
