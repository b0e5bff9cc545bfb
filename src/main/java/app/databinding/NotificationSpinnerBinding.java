/*
 * Concrete binding for a screen that includes the notification-screen layout as a nested binding
 * and adds a full-page spinner over a FrameLayout root. The nested binding is registered as local
 * field 0 through setContainedBinding, so its changes arrive in onFieldChange and mark this
 * binding dirty. executeBindings() clears the flags and then runs the nested binding's pending
 * work. invalidateAll() invalidates both bindings, and hasPendingBindings() is true if either has
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.text.FragmentNotificationScreenBinding;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.shared.ui.UiResources;

public class NotificationSpinnerBinding extends ToolbarSpinnerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // 3 slots in total. setIncludes(0, ...) states that the layout included inside slot 0, the
        // root, is placed in slot 1.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"fragment_notification_screen"}, new int[]{1}, new int[]{UiResources.layout.fragment_notification_screen});
        viewsWithIds = new SparseIntArray();
        // Slot 2, the one after the include's slot 1.
        viewsWithIds.put(AppResources.id.tc_spinner, 2);
    }
    /**
     * Starts as all ones. invalidateAll() sets it to 0x2, and a change in the nested binding ORs
     * in 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public NotificationSpinnerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public NotificationSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the nested binding, watched as field 0.
        super(bindingComponent, root, 1
            , (FragmentNotificationScreenBinding) bindings[1]
            , (FullPageSpinner) bindings[2]
            );
        this.setContainedBinding(this.toolbarBinding);
        // rootLayout is declared in this class rather than in the parent, so it can only be
        // assigned after super() returns, from slot 0.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((FragmentNotificationScreenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other field id leaves the flags alone and
     * returns false.
     */
    public final boolean onLoadingStateChanged(FragmentNotificationScreenBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared so the nested views update in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding gets the same call before this one calls requestRebind().
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
}
