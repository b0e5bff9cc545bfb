/*
 * Binds a LoadState to a screen built from three included bindings, a content frame and a fragment
 * container. setViewModel sets bit 0x8 and requests a rebind. executeBindings turns the state into
 * loading and done flags, updates visibility and pushes values into the included bindings, and
 * then runs each included binding's own pass. Bit 0x10 is the full-refresh bit set by
 * invalidateAll, and it alone fills the no-data item's icon, title and message from resources.
 * invalidateAll and hasPendingBindings also reach into all three included bindings. Field names
 * follow the flag mapping at the end: footer is the fragment_notification_screen include,
 * toolbarInclude the client switcher, pageHeader the no-data item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.text.CommonNodataItemBinding;
import app.text.FragmentNotificationScreenBinding;
import com.priletia.app.AppResources;
import com.priletia.core.resources.ResourceIds;
import com.priletia.shared.ui.UiResources;
import state.LoadState;
import ui.views.ViewVisibilityKt;

public class NotificationScreenBinding extends RibOverviewFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    public static final SparseIntArray sViewsWithIds
            ;
    static {
            // Each setIncludes call names the slot of the parent that holds the include. The root,
            // slot 0, holds fragment_notification_screen in slot 6; contentLayout, slot 1, holds
            // dashboard_client_switcher in slot 4; contentFrame, slot 3, holds common_nodata_item
            // in slot 5.
            sIncludes = new ViewDataBinding.IncludedLayouts(7);
            sIncludes.setIncludes(0
                , new String[] {"fragment_notification_screen"}
                , new int[] {6}
                , new int[] {UiResources.layout.fragment_notification_screen});
            sIncludes.setIncludes(1
                , new String[] {"dashboard_client_switcher"}
                , new int[] {4}
                , new int[] {AppResources.layout.dashboard_client_switcher});
            sIncludes.setIncludes(3
                , new String[] {"common_nodata_item"}
                , new int[] {5}
                , new int[] {UiResources.layout.common_nodata_item});
            // No view needs an id lookup here, so no id table is built.
            sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
        // dirty flag
            public  long dirtyFlags = -1L;

        public NotificationScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
    public NotificationScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three included bindings, which onFieldChange
        // numbers 0 to 2.
        super(bindingComponent, root, 3
            , (AnimatedSkeletonBinding2) bindings[4]
            , (CommonNodataItemBinding) bindings[5]
            , (FrameLayout) bindings[3]
            , (FragmentNotificationScreenBinding) bindings[6]
            , (FragmentContainerView) bindings[2]
            );
        // setContainedBinding links each included binding to this parent, so a rebind the child
        // requests goes through this binding.
        this.setContainedBinding(this.toolbarInclude);
        this.setContainedBinding(this.pageHeader);
        this.contentFrame.setTag(null);
        this.setContainedBinding(this.footer);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.fragmentContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Besides the own bit 0x10, each included binding is invalidated so that its next
                // pass rewrites all of its views too.
                dirtyFlags = 0x10L;
        }
        toolbarInclude.invalidateAll();
        pageHeader.invalidateAll();
        footer.invalidateAll();
        requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
        // Pending work in this binding or in any of the three included bindings counts.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (pageHeader.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
        }

        @Override
        public void setViewModel(LoadState ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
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
            // localFieldId picks which included binding reported a change. For example, case 0 is
            // the FragmentNotificationScreenBinding, which sets bit 0x1.
            switch (localFieldId) {
            case 0 :
                return onChangeLoadingItem((FragmentNotificationScreenBinding) object, fieldId);
            case 1 :
                return onChangeClientSwitcher((AnimatedSkeletonBinding2) object, fieldId);
            case 2 :
                return onChangeNoDataItem((CommonNodataItemBinding) object, fieldId);
        }
        return false;
        }
        public final boolean onChangeLoadingItem(FragmentNotificationScreenBinding LoadingItem, int fieldId) {
            // fieldId 0 is the data binding id for "all properties", and only that id marks the
            // include dirty. Any other id returns false.
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeClientSwitcher(AnimatedSkeletonBinding2 ClientSwitcher, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeNoDataItem(CommonNodataItemBinding NoDataItem, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }

        @Override
        public void executeBindings() {
        // Flags are copied and then cleared under the lock, so a change made during this pass sets
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoadState viewModel = this.viewModel;
        boolean viewModelLoading = false;
        boolean viewModelDone = false;

        // 0x18 combines the state bit 0x8 and the full-refresh bit 0x10. For example, after
        // setViewModel(LoadState.DONE), dirtyFlags is 0x8, so viewModelLoading is false and
        // viewModelDone is true. A null state makes both comparisons false.
        if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel == LOADING
                    viewModelLoading = (viewModel) == (LoadState.LOADING);
                    // read viewModel == DONE
                    viewModelDone = (viewModel) == (LoadState.DONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The visibility helpers receive the raw state, not the derived booleans, so each one
            // decides on its own which states show its view.
            ViewVisibilityKt.setVisibleWhenNotDoneOrLoading(this.toolbarInclude.getRoot(), viewModel);
            this.toolbarInclude.setLoading(viewModelLoading);
            this.toolbarInclude.setAnimated(viewModelDone);
            ViewVisibilityKt.setVisibleWhenNoData(this.contentFrame, viewModel);
            ViewVisibilityKt.setVisibleWhenDone(this.fragmentContainer, viewModel);
        }
        // The no-data texts and icon come from fixed resources and do not depend on the state, so
        // they are written only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.pageHeader.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), ResourceIds.drawable.ic_em_folder_empty));
            this.pageHeader.setTitle(getRoot().getResources().getString(ResourceIds.string.generic_no_data_title));
            this.pageHeader.setMessage(getRoot().getResources().getString(ResourceIds.string.no_accounts));
        }
            // The included passes run after this binding has pushed loading, animated and text
            // values into them, so those values take effect in the same frame.
            executeBindingsOn(this.toolbarInclude);
            executeBindingsOn(this.pageHeader);
            executeBindingsOn(this.footer);
        }
        // dirty flag
        /* flag mapping
            flag 0 (0x1L): footer
            flag 1 (0x2L): toolbarInclude
            flag 2 (0x4L): pageHeader
            flag 3 (0x8L): viewModel
            flag 4 (0x10L): null
        flag mapping end*/
}
