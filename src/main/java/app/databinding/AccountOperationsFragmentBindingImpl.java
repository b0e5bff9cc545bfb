/*
 * Binds the account operations layout: it maps five views, links the included search box as a
 * child binding, and on each pass sets the search hint and ties the search box's visibility to the
 * loading flag. Dirty bits track what changed: 0x8 is a full rebind from invalidateAll, 0x2 comes
 * from setLoading and 0x1 from a change in the search box binding. Setters and change callbacks
 * raise bits under the object lock and request a rebind. executeBindings consumes the bits, then
 * runs the search box's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.Spinner;
import com.priletia.core.resources.ResourceIds;

import app.viewmodel3.AccountOperationsViewModel;
import ui.views.ViewVisibilityKt;

public class AccountOperationsFragmentBindingImpl extends AccountOperationsFragmentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the swipe-refresh root, 1 the inner ConstraintLayout, 2 the included
        // search box, 3 the list and 4 the pagination loader; the include is declared under parent
        // slot 1 and stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"investment_search_box"},
            new int[] {2},
            new int[] {AppResources.layout.investment_search_box});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.account_operation_list, 3);
        sViewsWithIds.put(AppResources.id.loader_for_pagination, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;

    public AccountOperationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AccountOperationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included searchBox, which is localFieldId 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (Spinner) bindings[4]
            , (InvestmentSearchBoxBinding) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes searchBox a contained child of this binding.
        setContainedBinding(this.searchBox);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x8, so the first pass sets both the hint
        // and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 lies inside both masks tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views are rebound when executeBindingsOn runs it at
        // the end of the pass.
        searchBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (searchBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AccountOperationsViewModel ViewModel) {
        // Only stores the reference. No dirty bit is raised and executeBindings() never reads it.
        this.mViewModel = ViewModel;
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (app.alert.BR.viewModel == variableId) {
      setViewModel((AccountOperationsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBox((InvestmentSearchBoxBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchBox(InvestmentSearchBoxBinding SearchBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the search box's LiveData observations follow the same lifecycle.
        searchBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with property id 67 before scheduling the rebind that applies the new
        // value.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; bits raised while this pass runs stay set for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        if ((dirtyFlags & 0x8L) != 0) {
            this.searchBox.setHint(getRoot().getResources().getString(ResourceIds.string.account_search_hint));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is loading (0x2) or full rebind (0x8); for example setLoading(true) raises
            // 0x2, so the search box root is made visible while loading is true.
            ViewVisibilityKt.setVisible(this.searchBox.getRoot(), loading);
        }
        // Runs the child's pending bindings after the hint has been written.
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchBox);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
