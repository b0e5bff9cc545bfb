/*
 * Declares the abstract binding for a layout holding a root container, a list, a title text and a
 * total text, kept as final fields that only the constructor sets. inflate and
 * inflateWithComponent build it from dashboard_other_accounts through the data binding library's
 * inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.R;

public abstract class DashboardOtherAccountsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView totalView;

    /**
     * localFieldCount tells the base class how many observable fields a subclass may register;
     * rootView is stored as the root field, separate from the root View passed up.
     */
    public DashboardOtherAccountsBinding(Object bindingComponent, View root, int localFieldCount,
                                         ConstraintLayout rootView, RecyclerView list, TextView titleView,
                                         TextView totalView) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootView;
        this.list = list;
        this.titleView = titleView;
        this.totalView = totalView;
    }

    @NonNull
    public static DashboardOtherAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardOtherAccountsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                     Object component) {
        // The layout is inflated with no parent and attachToParent false, so the caller must add
        // getRoot() to a container itself.
        return (DashboardOtherAccountsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dashboard_other_accounts, null, false, component);
    }
}
