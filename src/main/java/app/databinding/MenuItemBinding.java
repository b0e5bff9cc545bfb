package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;

/**
 * Layout with no variables. Only the views found by id are kept.
 */
public class MenuItemBinding extends AbstractMenuItemBinding  {

    public static final G1.n_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // btn_menuItem takes slot 1 and v_divider slot 2. The array size 3 below also counts the
        // root at slot 0.
        sViewsWithIds.put(AppResources.id.btn_menuItem, 1);
        sViewsWithIds.put(AppResources.id.v_divider, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public MenuItemBinding(G1.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, G1.n_2.C(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MenuItemBinding(G1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        N(root);
        z();
    }

    @Override
    public void z() {
        synchronized(this) {
                // 0x1 is the only bit. m() just resets it, because no view takes a bound value.
                mDirtyFlags = 0x1L;
        }
        I();
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void m() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
