/*
 * Declares the binding for the transaction history screen: a tab layout, a ViewPager2 and the
 * coordinator root. inflate builds it with the default binding component, and the root comes back
 * unattached, so the caller must add it to a container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priletia.app.AppResources;

public abstract class TransactionHistoryListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TabLayout historyTabLayout;

    @NonNull
    public final ViewPager2 historyViewPager;

    @NonNull
    public final CoordinatorLayout rootView;

    public TransactionHistoryListBinding(Object bindingComponent, View root,
                                            int localFieldCount, TabLayout historyTabLayout,
                                            ViewPager2 historyViewPager, CoordinatorLayout rootView) {
        super(bindingComponent, root, localFieldCount);
        this.historyTabLayout = historyTabLayout;
        this.historyViewPager = historyViewPager;
        this.rootView = rootView;
    }

    @NonNull
    public static TransactionHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflateWithComponent with the library's default binding component.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionHistoryListBinding inflateWithComponent(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToParent false; the cast requires this layout's
        // generated binding to extend this class.
        return (TransactionHistoryListBinding)
            androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.transaction_history_list_layout, null, false, bindingComponent);
    }
}
