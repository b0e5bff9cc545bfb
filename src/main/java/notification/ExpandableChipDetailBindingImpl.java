/*
 * Fills ExpandableChipDetailBinding by mapping view ids of the inflated chip layout to slots of an
 * array. The layout has no binding variables or observed fields, so binding work is just one dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package notification;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletia.shared.sdm.SdmResources;

public class ExpandableChipDetailBindingImpl extends ExpandableChipDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root view and these five ids take slots 1 to 5, which is why
        // mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SdmResources.id.title_chip_textview, 1);
        sViewsWithIds.put(SdmResources.id.expanded_info_view, 2);
        sViewsWithIds.put(SdmResources.id.close_icon, 3);
        sViewsWithIds.put(SdmResources.id.header_textview, 4);
        sViewsWithIds.put(SdmResources.id.detail_info_textview, 5);
    }

    public ExpandableChipDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ExpandableChipDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the fields: closeIcon 3, detailInfoTextView 5, expandedInfoView 2,
        // headerTextView 4, rootLayout 0 (the root), titleChipTextView 1; the leading 0 is the
        // observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variable id is accepted here, so every call reports false.
    return false;
  }




    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No view is updated; running only resets the flag, so hasPendingBindings turns
                // false.
                mDirtyFlags = 0L;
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
            // Example: the constructor calls this, taking the flag from its all-ones start to 1,
            // so hasPendingBindings is true until executeBindings sets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
