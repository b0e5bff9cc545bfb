/*
 * Binds a layout in which a LoadState decides whether the content layout or the spinner is shown.
 * An included binding, searchBar, sits inside that content layout. Setting the state stores it,
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears the dirty bits
 * under the object lock, applies visibility and then runs the included binding. Changes reported
 * by the include, as well as invalidateAll and setLifecycleOwner, are forwarded so that parent and
 * child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.Spinner;
import ui.views.ViewVisibilityKt;
import state.LoadState;

public class AccountSearchBinding3 extends AccountSearchDownloadSheetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // There are six slots in total: 0 is the root, 1 the spinner, 2 the content layout, 3 the
        // included binding, 4 the hide button and 5 the header text. The include is declared
        // inside the view at slot 2, and its binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[]{"account_search_include_download"},
                new int[]{3}, new int[]{AppResources.layout.account_search_include_download});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions still get fixed slots, so mapBindings can hand
        // them to the superclass constructor.
        sViewsWithIds.put(AppResources.id.hide_button, 4);
        sViewsWithIds.put(AppResources.id.header_text, 5);
    }

    public AccountSearchBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AccountSearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included searchBar, which
        // onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (TwoTextItemBinding) bindings[3]
                , (Spinner) bindings[1]
        );
        this.rootLayout.setTag(null);
        // The include is registered as a child before invalidateAll runs, because invalidateAll
        // cascades into it.
        setContainedBinding(this.searchBar);
        this.spinner.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs only after every view field is assigned, since it touches searchBar and
        // schedules the first executeBindings.
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable id is accepted; any other id returns false, so the caller can
    // tell the variable was not set here.
    if (app.alert.BR.viewModel == variableId) {
      setViewModel((LoadState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included searchBar binding.
                return onChangeViewModel((TwoTextItemBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(TwoTextItemBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 records a change in the included binding. It does not trigger the
                    // visibility update, which needs 0x2 or 0x4; it only leads to the child's
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(LoadState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property id 103 on this binding are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set while this pass runs is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadState viewModel = mViewModel;
        boolean viewModelLoaded = false;
        boolean viewModelLoading = false;

        // The mask 0x6 covers a new viewModel (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: LOADING gives loaded false and loading true, so the content layout is
            // hidden and the spinner shown. DONE gives the reverse. A null or any other state
            // passes false for both.
            viewModelLoaded = viewModel == LoadState.DONE;

            viewModelLoading = viewModel == LoadState.LOADING;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewVisibilityKt.setVisible(this.rootLayout, viewModelLoaded);
            ViewVisibilityKt.setVisible(this.spinner, viewModelLoading);
        }
        // The child binding is executed on every pass, whether or not this binding's own bits were
        // set.
        executeBindingsOn(this.searchBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own bits
        // are clear.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced by 0x4, which still
            // satisfies every check in executeBindings.
            mDirtyFlags = 0x4L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
