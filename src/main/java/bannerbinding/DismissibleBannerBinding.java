/*
 * Wraps the six views of the dismissible banner layout as typed fields, found once when the
 * binding is built from the inflated root. The inflate methods hand the layout to the data binding
 * library, which calls the three-argument constructor with the mapped views. That constructor
 * marks the binding dirty, so the library schedules one rebind, which here only resets the flag.
 */
package bannerbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.feature.banner.ResourceIds;

/**
 * Binding of dismissible_banner: the icon, title, description, link and close button of the
 * dismissible banner. It declares no variables; DismissibleBannerView fills the views itself.
 */
public class DismissibleBannerBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView bannerIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final ImageButton closeButton;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings; invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public DismissibleBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array that mapBindings fills, one slot per view, which the
        // constructor below reads back by index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DismissibleBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been cast and stored, which leaves the tag
        // free for other code.
        this.rootLayout.setTag(null);
        this.bannerIcon = (ImageView) bindings[1];
        this.bannerIcon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.linkText = (TextView) bindings[4];
        this.linkText.setTag(null);
        this.closeButton = (ImageButton) bindings[5];
        this.closeButton.setTag(null);
        // Stores the binding on the root view, where DataBindingUtil can find it again for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DismissibleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DismissibleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on dismissible_banner being the layout this class binds.
        return (DismissibleBannerBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.dismissible_banner, root, attachToRoot, component);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from invalidateAll, until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so any attempt to set one reports false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
