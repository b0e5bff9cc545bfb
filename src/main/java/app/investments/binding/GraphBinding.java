/*
 * Binds a multi-root layout of a spacer, a performance graph and a label. setVisible stores the
 * value, sets bit 0x1 and requests a rebind, and executeBindings applies that value to the
 * visibility of all three views. Bit 0x2, set by invalidateAll, also reapplies visibility and
 * links the label to the graph through TextViewUtilsKt.bindToggleClick.
 */
package app.investments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priletia.shared.investments.ui.performancegraph.view.PerformanceGraphComponentView;

import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class GraphBinding extends BaseGraphBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final View spacer;
    public long mDirtyFlags = -1L;

    /**
     * The layout has several top-level views, so mapBindings walks every root and fills three
     * slots: 0 spacer, 1 label, 2 graph.
     */
    public GraphBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 3, includes, viewsWithIds));
    }

    public GraphBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root becomes the binding's root view.
        super(bindingComponent, root[0], 0
, (PerformanceGraphComponentView) bindings[2], (TextView) bindings[1]
        );
        this.spacer = (View) bindings[0];
        this.spacer.setTag(null);
        this.graph.setTag(null);
        this.label.setTag(null);
        // Tags each root with this binding.
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the visible id is accepted; every other id returns false.
    if (app.alert.BR.visible == variableId) {
      setVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.alert.BR.visible);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;

        // Example: a new binding whose visible was never set has dirty 0x2, 0x2 & 0x3 is nonzero
        // and safeUnbox(null) is false, so all three views get setVisible(false) and the toggle is
        // wired.
        final boolean visible1 = (dirtyFlags & 0x3L) != 0 ? safeUnbox(visible) : false;
        if ((dirtyFlags & 0x3L) != 0) {

            ViewVisibilityKt.setVisible(this.spacer, visible1);
            ViewVisibilityKt.setVisible(this.graph, visible1);
            ViewVisibilityKt.setVisible(this.label, visible1);
        }
        // Only the rebind bit triggers this. The toggle is wired once per invalidateAll(), not on each
        // setVisible call.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewUtilsKt.bindToggleClick(this.label,
                    this.graph);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flags: 0x1 visible, 0x2 rebind everything

}
