/*
 * Finds the four views of the web-login success screen by id and exposes them. No variables are
 * bound: setVariable returns true for every id without storing anything, and each binding pass
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priletia.app.AppResources;

public class WebLoginSuccessBindingImpl extends WebLoginSuccessBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these four ids take slots 1 to 4 and the bindings array holds 5
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.web_login_success_animated_image, 1);
        sViewsWithIds.put(AppResources.id.web_login_success_title, 2);
        sViewsWithIds.put(AppResources.id.web_login_success_subtitle, 3);
        sViewsWithIds.put(AppResources.id.web_login_success_btn_close, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public WebLoginSuccessBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WebLoginSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the animation, 4 the close button, 3 the subtitle and 2 the title.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (Button) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the four views found by id are left as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, so after a full invalidation hasPendingBindings stays true
            // until the next pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
