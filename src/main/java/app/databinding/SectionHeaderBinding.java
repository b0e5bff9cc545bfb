/*
 * Binds a section header layout: a LinearLayout root holding one text view. VIEW_ID_MAP puts the
 * text view in slot 1 of a two-slot array, with the root in slot 0. The text view goes to
 * SingleTextBinding2, and the root is kept here as rootLayout. No variables are bound, so
 * setVariable and onFieldChange return false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public class SectionHeaderBinding extends SingleTextBinding2  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(AppResources.id.list_item_section_text, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public SectionHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus the one mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }

    public SectionHeaderBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // Local field count 0 means no observable fields, which is why onFieldChange never reports
        // a change.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping has placed it in slot 0.
        rootLayout.setTag(null);

        setRootTag(root);
        // Sets the 0x1 bit and requests the first rebind, which only clears the bit again.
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
