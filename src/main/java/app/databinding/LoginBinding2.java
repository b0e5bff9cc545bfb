/*
 * Concrete login-screen binding with no layout variables. A fifteen-slot array from mapBindings
 * holds the root in slot 0 and fourteen id-mapped views in slots 1 to 14. The constructor casts
 * these and passes them to LoginBindingBase in that constructor's parameter order, keeping the
 * root here as rootLayout. The lifecycle-owner overload only stores the given view model in the
 * inherited field, and the dirty flags merely track whether the first binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.Spinner;
import loginpin.viewmodel.EmeraldLoginPinViewModel;

public class LoginBinding2 extends LoginBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * All bits stay set only until the constructor's call to invalidateAll() replaces them with 2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        includes = null;
        // Each id's number is its slot in the mapBindings array; slot 0 is the root and has no
        // entry.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(AppResources.id.app_bar_layout, 1);
        viewsWithIds.put(AppResources.id.login_toolbar, 2);
        viewsWithIds.put(AppResources.id.cl_notification_container, 3);
        viewsWithIds.put(AppResources.id.login_spinner, 4);
        viewsWithIds.put(AppResources.id.cl_user_id, 5);
        viewsWithIds.put(AppResources.id.user_icon, 6);
        viewsWithIds.put(AppResources.id.user_name, 7);
        viewsWithIds.put(AppResources.id.iv_arrow, 8);
        viewsWithIds.put(AppResources.id.fl_secure_pin_pad, 9);
        viewsWithIds.put(AppResources.id.top_margin_guideline, 10);
        viewsWithIds.put(AppResources.id.right_margin_guideline, 11);
        viewsWithIds.put(AppResources.id.left_margin_guideline, 12);
        viewsWithIds.put(AppResources.id.bottom_margin_guideline, 13);
        viewsWithIds.put(AppResources.id.message_margin_top_guideline, 14);
    }

    public LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen ids above; an id missing from the inflated
        // layout leaves its slot null.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] objects) {
        // Casts follow the base constructor's order, not slot order: slot 13, the bottom margin
        // guideline, is the second view argument, and slot 3, the notification container, is the
        // third.
        super(bindingComponent, root, 0,
            (AppBarLayout) objects[1],
            (Guideline) objects[13],
            (FragmentContainerView) objects[3],
            (ConstraintLayout) objects[5],
            (ComposeView) objects[9],
            (ImageView) objects[8],
            (Guideline) objects[12],
            (Spinner) objects[4],
            (MaterialToolbar) objects[2],
            (Guideline) objects[14],
            (Guideline) objects[11],
            (Guideline) objects[10],
            (ImageView) objects[6],
            (TextView) objects[7]);

        // The root is not among the base-constructor arguments, so this subclass holds its own
        // reference.
        this.rootLayout = (ConstraintLayout) objects[0];
        // Cleared before setRootTag stores this binding on the same view; swapping the two calls
        // would erase it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No layout variables exist, so any variable id is rejected with false.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(EmeraldLoginPinViewModel lifecycleOwner) {
        // Only assigns the inherited field; no dirty bit is set and no rebind is requested.
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing depends on variables, so a pass only clears the initial-pass flag that
            // hasPendingBindings reads.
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
            // 2 marks the initial pass. hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
