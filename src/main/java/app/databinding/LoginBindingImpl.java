/*
 * Concrete login-screen binding without layout variables. mapBindings fills fifteen slots: the
 * root in slot 0 and fourteen id-mapped views in slots 1 to 14. The constructor casts these and
 * passes them in LoginBindingBase's parameter order, keeping the root itself as rootLayout. The
 * setLifecycleOwner overload stores a view model in the inherited field, and the dirty flags only
 * note whether the initial pass is still pending.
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

public class LoginBindingImpl extends LoginBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * All bits stay set only until the constructor's call to invalidateAll() sets the flags to 2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        includes = null;
        // The number paired with each id is that view's slot in the mapBindings array; the root
        // takes slot 0 without an entry.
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

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots for the root plus fourteen ids; an id absent from the inflated layout
        // leaves its slot null.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] objects) {
        // Arguments follow the base constructor's order rather than slot order: slot 12, the left
        // margin guideline, is the seventh view argument, and slot 4, the spinner, is the eighth.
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

        // Slot 0 is not handed to the base constructor, so the root reference lives in this
        // subclass.
        this.rootLayout = (ConstraintLayout) objects[0];
        // Must come before setRootTag, which writes this binding into the same view's tag.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables are declared, so every variable id returns false.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(EmeraldLoginPinViewModel lifecycleOwner) {
        // Plain assignment: the flags are left unchanged and no rebind is requested.
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass has nothing to apply, so it only resets the flags that hasPendingBindings
            // checks.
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
            // 2 is the initial-pass flag. hasPendingBindings() reports pending work until executeBindings() resets it to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
