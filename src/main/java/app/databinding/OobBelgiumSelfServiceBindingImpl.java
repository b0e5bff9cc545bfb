/*
 * Binds a self-service message block that has no variables. The constructor finds the
 * ConstraintLayout root and three views by id. Every later pass only resets the dirty bits. No
 * setter here changes any view, so text comes only from the layout or from direct writes to the
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.R;

public class OobBelgiumSelfServiceBindingImpl extends OobBelgiumSelfServiceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 3. Slot 0 is the root, kept as mboundView0.
        sViewsWithIds.put(R.id.tv_oob_title, 1);
        sViewsWithIds.put(R.id.tv_oob_message, 2);
        sViewsWithIds.put(R.id.divider_1, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public OobBelgiumSelfServiceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OobBelgiumSelfServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText gets slot 2, the tv_oob_message view, and messageText gets slot 1, the
        // tv_oob_title view. The divider gets slot 3, divider_1.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit only marks a pending pass for hasPendingBindings.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id reports success and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads any flag, so the pass is just this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
