/*
 * Abstract binding for the fragment_loan layout. It keeps a root view, three nested bindings (a
 * TbrHeaderBinding, a LoadingSkeletonBinding and a TabletHeaderBinding), a RecyclerView, a
 * SwipeRefreshLayout and empty and error texts. It also has two boolean variables, loading and
 * refreshing, whose setters a subclass implements. inflate builds the binding for that layout
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priletia.app.R;
import com.priletia.app.databinding.TabletHeaderBinding;

public abstract class LoanFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View root;
    /**
     * Nested binding objects: each has its own views and flags, separate from this binding's.
     */
    @NonNull
    public final TbrHeaderBinding header;
    @NonNull
    public final LoadingSkeletonBinding filterPanel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabletHeaderBinding pager;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView errorText;
    /**
     * Both fields start as false; the constructor does not set them.
     */
    public boolean loading;
    public boolean refreshing;

    public LoanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View root, TbrHeaderBinding header, LoadingSkeletonBinding filterPanel, RecyclerView recyclerView, TabletHeaderBinding pager, TextView emptyText, SwipeRefreshLayout swipeRefresh, TextView errorText) {
        // The super call must come first; each final field is then written once from its argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.header = header;
        this.filterPanel = filterPanel;
        this.recyclerView = recyclerView;
        this.pager = pager;
        this.emptyText = emptyText;
        this.swipeRefresh = swipeRefresh;
        this.errorText = errorText;
    }

    @NonNull
    public static LoanFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoanFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns the binding that inflateInternal makes for R.layout.fragment_loan. The cast
        // throws if that binding has another type.
        return (LoanFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loan, root, attachToRoot, bindingComponent);
    }

    /**
     * Both setters are abstract; a subclass decides how the two flags reach the views.
     */
    public abstract void setLoading(boolean loading);

    public abstract void setRefreshing(boolean refreshing);
}
