package app.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Helper class for implementing an {@link ExpandableWidget}.
 */
public final class ExpandableWidgetHelper {
    public boolean expanded = false;
    public int expandedComponentIdHint = 0;
    @NonNull
    public final View widget;

    /**
     * The widget must itself be a View, or this cast throws ClassCastException.
     */
    public ExpandableWidgetHelper(ExpandableWidget expandableWidget) {
        this.widget = (View) expandableWidget;
    }

    /**
     * Only a CoordinatorLayout parent is told; any other parent, or no parent at all, is ignored.
     */
    public final void notifyCoordinatorLayout() {
        ViewParent parent = widget.getParent();
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).q(widget);
        }
    }

    /**
     * Gets the expanded component's id hint.
     *
     * @return the expanded component id hint.
     */
    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    /**
     * Checks whether the expandable widget is expanded.
     *
     * @return {@code true} if the expandable widget is expanded, otherwise {@code false}.
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Restores the state saved by {@link #onSaveInstanceState()} and notifies the parent
     * {@link CoordinatorLayout} when the widget is expanded.
     *
     * @param bundle the saved arguments from {@link #onSaveInstanceState()}.
     */
    public void onRestoreInstanceState(@NonNull Bundle bundle) {
        // Missing keys fall back to collapsed and hint 0, so an empty bundle restores the default
        // state.
        expanded = bundle.getBoolean("expanded", false);
        expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        // The parent is notified only when the restored state is expanded.
        if (expanded) {
            notifyCoordinatorLayout();
        }
    }

    /**
     * Saves the state so it can be passed back to {@link #onRestoreInstanceState(Bundle)}.
     *
     * @return the arguments to save.
     */
    @NonNull
    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Key names must match the ones read in onRestoreInstanceState.
        bundle.putBoolean("expanded", expanded);
        bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);
        return bundle;
    }

    /**
     * Sets the expanded component's id hint.
     *
     * @param expandedComponentIdHint the expanded component id hint.
     */
    public void setExpandedComponentIdHint(int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }
}
