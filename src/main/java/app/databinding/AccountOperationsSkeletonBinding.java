/*
 * Binds the account operations skeleton layout, which has no variables and no observed data. The
 * constructor maps the root and four id-tagged views into a five-slot array and hands them to
 * SkeletonLayoutBinding3. It then calls invalidateAll() to schedule the first pass. Each later
 * pass only clears the single dirty bit, so this binding never changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletia.app.R;

/**
 * Skeleton placeholder binding with no observed fields. E always returns false and executeBindings() only clears
 * the flags.
 */
public class AccountOperationsSkeletonBinding extends SkeletonLayoutBinding3  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 4 of the bindings array to the border and the three skeleton views; slot 0
     * is the root, which the constructor casts to ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_operations_border, 1);
        sViewsWithIds.put(R.id.skeleton_1, 2);
        sViewsWithIds.put(R.id.skeleton_2, 3);
        sViewsWithIds.put(R.id.skeleton_3, 4);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AccountOperationsSkeletonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AccountOperationsSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange() always
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.priletia.app.ui.view.skeleton.AnimatedSkeletonView) bindings[2]
            , (com.priletia.app.ui.view.skeleton.AnimatedSkeletonView) bindings[3]
            , (com.priletia.app.ui.view.skeleton.AnimatedSkeletonView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is bindings[0], the same view as root, so its tag is cleared before
        // setRootTag(root) runs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
  /**
   * No variable id is accepted; every call returns false and the value is dropped.
   */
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
}
