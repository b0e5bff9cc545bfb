/*
 * Turns the three boolean variables of the portfolios screen into view state: showFrame toggles
 * the pager, showTabs the tab strip, and showSkeletonHeader is passed to the included item
 * binding. Each setter ORs a bit into dirtyFlags and requests a rebind; executeBindings then takes
 * and clears the flags in one locked step, touches only the views whose bit is set and runs both
 * included bindings. The bits are 0x1 and 0x2 for the included bindings, 0x4 frame, 0x8 skeleton
 * header, 0x10 tabs and 0x20 full refresh.
 */
package portfolio.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.bindings.BindingIds;
import app.text.FragmentNotificationScreenBinding;
import com.calrinor.mobi.emerald.widgets.notification.EmeraldInlineNotification;
import com.google.android.material.tabs.TabLayout;
import com.priletia.shared.ui.R;
import ui.views.ViewVisibilityKt;

public class PortfoliosNotificationBinding extends FragmentPortfoliosBinding {
    /**
     * Seven slots: the root, pager, skeleton container, tab strip, two included bindings and the
     * notification view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout skeletonContainer;

    public PortfoliosNotificationBinding(DataBindingComponent component, @NonNull View layout) {
        // mapBindings fills the seven slots from the inflated tree, using the include table and id
        // map built in the static block.
        this(component, layout, ViewDataBinding.mapBindings(component, layout, 7, includedLayouts, viewIdToIndex));
    }

    public PortfoliosNotificationBinding(DataBindingComponent component, View layout, Object[] bindings) {
        // The 2 passed up is the number of observable slots, matching the two cases in
        // onFieldChange.
        super(component, layout, 2, (FragmentNotificationScreenBinding)bindings[5], (CoordinatorLayout)bindings[0], (ViewPager2)bindings[1], (EmeraldInlineNotification)bindings[6], (PortfolioItemBinding)bindings[4], (TabLayout)bindings[3]);
        // Making the included bindings contained routes their changes to onFieldChange.
        this.setContainedBinding(this.includedPortfolioBinding);
        this.skeletonContainer = (LinearLayout)bindings[2];
        this.skeletonContainer.setTag((Object)null);
        this.coordinatorLayout.setTag((Object)null);
        this.viewPager.setTag((Object)null);
        this.setContainedBinding(this.includedNotificationBinding);
        this.tabLayout.setTag((Object)null);
        // The root tag ties the view to this binding, and invalidateAll makes the first pass apply
        // every variable.
        this.setRootTag(layout);
        this.invalidateAll();
    }

    private boolean onChangeNotificationBinding(FragmentNotificationScreenBinding binding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (app.alert.BR.showFrame == variableId) {
      setShowFrame((Boolean) variable);
    }
    else if (app.alert.BR.showSkeletonHeader == variableId) {
      setShowSkeletonHeader((Boolean) variable);
    }
    else if (app.alert.BR.showTabs == variableId) {
      setShowTabs((Boolean) variable);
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
                return this.onChangeNotificationBinding((FragmentNotificationScreenBinding)object, fieldId);
            case 1:
                return this.onChangeSkeletonBinding((PortfolioItemBinding)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setShowFrame(boolean showFrame) {
        this.showFrame = showFrame;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BindingIds.showFrame);
        super.requestRebind();
    }

    @Override
    public void setShowSkeletonHeader(boolean visible) {
        this.showSkeletonHeader = visible;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BindingIds.showSkeletonHeader);
        super.requestRebind();
    }

    @Override
    public void setShowTabs(boolean showTabs) {
        this.showTabs = showTabs;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BindingIds.showTabs);
        super.requestRebind();
    }

    public final boolean onChangeSkeletonBinding(PortfolioItemBinding binding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean showFrame = this.showFrame;
        final boolean showSkeletonHeader = this.showSkeletonHeader;
        final boolean showTabs = this.showTabs;
        // Every mask includes 0x20, so after invalidateAll all three updates run; otherwise only
        // the variable whose bit is set is applied. Example: after setShowTabs alone the flags are
        // 0x10, so only b2 is true.
        final boolean b = (dirtyFlags & 0x28L) != 0x0L;
        final boolean b2 = (dirtyFlags & 0x30L) != 0x0L;
        final boolean b3 = (dirtyFlags & 0x24L) != 0x0L;
        if (b3) {
            ViewVisibilityKt.setVisible(this.viewPager, showFrame);
        }
        if (b) {
            this.includedNotificationBinding.setShowSkeleton(showSkeletonHeader);
        }
        if (b2) {
            ViewVisibilityKt.setVisible(this.tabLayout, showTabs);
        }
        // Included bindings run after this pass so the skeleton flag set above is applied in the
        // same frame.
        ViewDataBinding.executeBindingsOn(this.includedNotificationBinding);
        ViewDataBinding.executeBindingsOn(this.includedPortfolioBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the lock the setters use.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Then each included binding is asked, and the first one with pending work ends the check.
        if (this.includedNotificationBinding.hasPendingBindings()) {
            return true;
        }
        if (this.includedPortfolioBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the full-refresh bit makes the next pass reapply all three variables.
            this.dirtyFlags = 0x20L;
        }
        this.includedNotificationBinding.invalidateAll();
        this.includedPortfolioBinding.invalidateAll();
        // Both included bindings are invalidated first, so one rebind request refreshes the whole
        // tree.
        this.requestRebind();
    }

    static {
        // Slot 0 hosts the notification screen include at slot 5, and slot 2 hosts the portfolio
        // item include at slot 4; the notification view is found by id and stored at slot 6.
        includedLayouts.setIncludes(0, new String[] { "fragment_notification_screen" }, new int[] { 5 }, new int[] { R.layout.fragment_notification_screen });
        includedLayouts.setIncludes(2, new String[] { "portfolios_portfolio_item" }, new int[] { 4 }, new int[] { com.priletia.feature.galbevex.R.layout.portfolios_portfolio_item });
        (viewIdToIndex = new SparseIntArray()).put(com.priletia.feature.galbevex.R.id.portfolio_hc_issues_warning_notification, 6);
    }
}
