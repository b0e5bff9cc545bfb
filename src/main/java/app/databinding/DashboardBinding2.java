/*
 * Binds a dashboard page layout whose constraint root holds a refresh image, two content text
 * views and a top guideline. VIEW_ID_MAP sends those views to slots 1 to 4 of a five-slot array,
 * with slot 0 being the root, and the constructor hands them to the base class. No variables are
 * bound, so the only state is the single invalidation bit in mDirtyFlags, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public class DashboardBinding2 extends CorporateDashboardPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(AppResources.id.iv_refresh, 1);
        VIEW_ID_MAP.put(AppResources.id.tv_dashboard_content1, 2);
        VIEW_ID_MAP.put(AppResources.id.tv_dashboard_content2, 3);
        VIEW_ID_MAP.put(AppResources.id.top_guideline, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;


    public DashboardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    public DashboardBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // Order follows the base constructor, not the slots: the image from slot 1, the guideline
        // from slot 4, then the texts from slots 2 and 3.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Guideline) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Sets the lone 0x1 bit and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
