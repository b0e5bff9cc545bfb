/*
 * Drives a search screen's layout from a SearchState view model and a loading flag, combining this
 * binding's own views with two included layouts. Setters store values, set dirty bits and request
 * a rebind. executeBindings clears the mask under the lock and sets visibility on the recents
 * container, card text, filter layout, suggestions list, filter button and search bar. It then
 * runs the included bindings' own passes. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also reach both included bindings, which keeps them in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import searchstate.SearchState;
import ui.views.ViewVisibilityKt;
import com.priletia.app.R;

public class AccountSearchBinding2 extends AccountSearchBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are sixteen slots; the root in slot 0 includes account_search_loading into slot 8,
        // and slot 1 includes accounts_search_box into slot 7, so those two slots hold bindings
        // rather than views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[] {"account_search_loading"}, new int[] {8}, new int[] {R.layout.account_search_loading});
        INCLUDES.setIncludes(1, new String[] {"accounts_search_box"}, new int[] {7}, new int[] {R.layout.accounts_search_box});
        // Views found by id rather than by binding tag go to slots 9 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 9);
        sViewsWithIds.put(R.id.filter_recycler, 10);
        sViewsWithIds.put(R.id.body, 11);
        sViewsWithIds.put(R.id.search_history_recycler, 12);
        sViewsWithIds.put(R.id.notification_banner, 13);
        sViewsWithIds.put(R.id.notification_icon, 14);
        sViewsWithIds.put(R.id.banner_close_btn, 15);
    }

    /**
     * The bits are 0x1 and 0x2 for change signals from the two included bindings, 0x4 view model,
     * 0x8 loading and 0x10 full rebind; -1 marks everything dirty until the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AccountSearchBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, sViewsWithIds));
    }

    public AccountSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of two matches the two included bindings watched in onFieldChange;
        // each cast assumes its slot holds the listed type.
        super(bindingComponent, root, 2, (ImageButton) bindings[15], (ConstraintLayout) bindings[11], (ImageButton) bindings[9], (ImageView) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[10], (ConstraintLayout) bindings[1], (PairSpinnerBinding) bindings[8], (CardView) bindings[13], (ImageView) bindings[14], (TextView) bindings[4], (InputFieldBinding) bindings[7], (ConstraintLayout) bindings[6], (RecyclerView) bindings[12], (RecyclerView) bindings[5]);
        this.recentsContainer.setTag(null);
        this.filterButton.setTag(null);
        this.searchIcon.setTag(null);
        // setContainedBinding links an included binding to this one, so its rebind requests run
        // through this binding.
        setContainedBinding(this.searchBar);
        // Slot 0 is not passed to the parent constructor, so this class keeps it in its own field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardText.setTag(null);
        setContainedBinding(this.filterView);
        this.filterLayout.setTag(null);
        this.suggestionsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This mask covers only this layout, so the included bindings are invalidated
                // separately.
                mDirtyFlags = 0x10L;
        }
        filterView.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs their
        // passes.
        if (filterView.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SearchState ViewModel) {
        // The view-model bit 0x4 drives the search bar's visibility and, together with loading,
        // the list and filter rules.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        // The loading bit 0x8 drives the filter button and the combined visibility rules.
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.filterView.setLifecycleOwner(lifecycleOwner);
        this.searchBar.setLifecycleOwner(lifecycleOwner);
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Only the view-model id is handled here; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (app.alert.BR.viewModel == variableId) {
      setViewModel((SearchState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the two included bindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLoading((PairSpinnerBinding) object, fieldId);
            case 1 :
                return onChangeSearchBox((InputFieldBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchLoading(PairSpinnerBinding SearchLoading, int fieldId) {
        // fieldId 0 signals that the whole object changed; only then is the bit set, and returning
        // true lets the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchBox(InputFieldBinding SearchBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so changes made during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchState viewModel = this.viewModel;
        boolean loading = this.loading;
        boolean stateDone = true;
        boolean recentsVisible = false;
        // The search bar is visible only when the view-model or full-rebind bit is set and the
        // state is LOADING; a null view model counts as not LOADING.
        boolean loadingVisible = (dirtyFlags & 0x14L) != 0 && viewModel == SearchState.LOADING;
        long stateOrLoadingFlags = dirtyFlags & 0x1cL;
        boolean notLoading;
        // The extra dirty bits mark which branches of the visibility conditions must be evaluated.
        if (stateOrLoadingFlags != 0) {
            if (stateOrLoadingFlags != 0) {
                // With loading true this adds 0x400 and 0x40, and with false it adds 0x200 and
                // 0x20. The next step adds 0x100 for not loading or 0x80 for loading, so the 0x540
                // block always runs when the inputs changed.
                dirtyFlags |= loading ? 1088L : 544L;
            }
            notLoading = !loading;
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= !loading ? 256L : 128L;
            }
        } else {
            notLoading = false;
        }
        boolean stateNotLoading;
        if ((0x540L & dirtyFlags) != 0) {
            // One of the 0x140 bits is always set at this point, so this reduces to viewModel !=
            // LOADING.
            if ((0x140L & dirtyFlags) != 0 && viewModel != SearchState.LOADING) {
                stateNotLoading = true;
            } else {
                stateNotLoading = false;
            }
            // stateDone stays true only when loading is true, which sets 0x400, and the state is
            // DONE.
            if ((dirtyFlags & 0x400L) == 0 || viewModel != SearchState.DONE) {
                stateDone = false;
            }
        } else {
            stateDone = false;
            stateNotLoading = false;
        }
        long visibilityFlags = dirtyFlags & 0x1cL;
        boolean suggestionsVisible;
        if (visibilityFlags != 0) {
            // The suggestions list shows when loading is true and the state is not LOADING.
            suggestionsVisible = loading ? stateNotLoading : false;
            // With loading true the filter layout is hidden, so it shows only for loading false
            // and a state other than LOADING.
            if (!notLoading) {
                stateNotLoading = false;
            }
            if (loading) {
                // The recents container and card text show only for loading true and state DONE.
                // Example: loading true with DONE shows recents, card text, suggestions and filter
                // button, and hides the filter layout and search bar.
                recentsVisible = stateDone;
            }
        } else {
            suggestionsVisible = false;
            stateNotLoading = false;
        }
        if (visibilityFlags != 0) {
            ViewVisibilityKt.setVisible(this.recentsContainer, recentsVisible);
            ViewVisibilityKt.setVisible(this.cardText, recentsVisible);
            ViewVisibilityKt.setVisible(this.filterLayout, stateNotLoading);
            ViewVisibilityKt.setVisible(this.suggestionsList, suggestionsVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The filter button follows the loading flag directly.
            ViewVisibilityKt.setVisible(this.filterButton, loading);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewVisibilityKt.setVisible(this.searchBar.getRoot(), loadingVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Only the full-rebind bit triggers this, so the label is set once per
                // invalidateAll.
                this.filterView.setLabel(getRoot().getResources().getString(com.priletia.core.resources.R.string.account_search_hint));
        }
        // The included bindings bind after this layout's own views.
        executeBindingsOn(filterView);
        executeBindingsOn(searchBar);
    }
}
