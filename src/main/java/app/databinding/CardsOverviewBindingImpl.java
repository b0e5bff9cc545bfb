/*
 * Concrete binding for the cards overview screen. It binds no variables and sets nothing on its
 * own views; its only job is to keep the included header skeleton binding in step with it.
 * invalidateAll(), hasPendingBindings() and executeBindings() each forward to that nested binding.
 * onFieldChange() marks bit 0x1 when the nested binding reports field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletia.app.R;

public class CardsOverviewBindingImpl extends CardsOverviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root is 0, the LinearLayout is 1, the included skeleton is 2 and the
        // five id-tagged views are 3 to 7. The include is declared on slot 1, so mapBindings
        // creates the nested binding for view_account_header_skeleton inside that LinearLayout and
        // stores it in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            1, new String[] {"view_account_header_skeleton"},
            new int[] {2}, new int[] {R.layout.view_account_header_skeleton});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.credit_card_list, 6);
        sViewsWithIds.put(R.id.cv_banner_dashboard, 7);
    }
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public CardsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CardsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested skeleton binding, which
        // onChangeAccountHeaderSkeleton() handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.priletia.feature.banner.ui.DismissibleBannerView) bindings[7]
            , (com.priletia.app.accounts.cards.overview.view.accountheader.AccountHeaderView) bindings[4]
            , (LoadingSkeletonBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the skeleton as a contained binding of this one before invalidateAll()
        // requests the first pass.
        setContainedBinding(this.accountHeaderSkeleton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is reset too, so one invalidateAll() call refreshes both.
        accountHeaderSkeleton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested pass counts as pending here, so callers see work on either binding.
        if (accountHeaderSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountHeaderSkeleton((LoadingSkeletonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored and returns false. For fieldId 0 it sets 0x1 and returns
     * true; no branch in executeBindings() reads that bit, so the resulting pass only runs the
     * nested binding.
     */
    private boolean onChangeAccountHeaderSkeleton(LoadingSkeletonBinding AccountHeaderSkeleton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared before the nested binding is handed to androidx.databinding.ViewDataBinding.executeBindingsOn.
        androidx.databinding.ViewDataBinding.executeBindingsOn(accountHeaderSkeleton);
    }
}
