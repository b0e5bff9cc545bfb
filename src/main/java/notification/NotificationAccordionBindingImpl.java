/*
 * Fills NotificationAccordionBinding by mapping six view ids of the inflated accordion layout to
 * array slots, with the root in slot 0. The layout declares no variables or observed fields, so
 * only a dirty flag is tracked. invalidateAll raises it and requests a rebind, executeBindings
 * lowers it, and hasPendingBindings reads it.
 */
package notification;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletia.shared.sdm.SdmResources;

public class NotificationAccordionBindingImpl extends NotificationAccordionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With the root in slot 0 and these six ids in slots 1 to 6, mapBindings needs 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SdmResources.id.left_border_view, 1);
        sViewsWithIds.put(SdmResources.id.notification_layout, 2);
        sViewsWithIds.put(SdmResources.id.type_of_notification, 3);
        sViewsWithIds.put(SdmResources.id.title_message, 4);
        sViewsWithIds.put(SdmResources.id.action_on_notification, 5);
        sViewsWithIds.put(SdmResources.id.description_message, 6);
    }

    public NotificationAccordionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public NotificationAccordionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ids and field names differ: the view with id type_of_notification (slot 3) becomes
        // typeIconView, action_on_notification (5) actionButton, title_message (4) titleTextView,
        // description_message (6) descriptionTextView; the 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // The root's tag is cleared first, then setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Any variable id is rejected, so this always returns false.
    return false;
  }




    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Binds nothing; clearing the flag is the only effect, after which
                // hasPendingBindings is false.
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
            // Example: called from the constructor, this takes the flag from its all-ones initial
            // value to 1, and it stays pending until executeBindings makes it 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
