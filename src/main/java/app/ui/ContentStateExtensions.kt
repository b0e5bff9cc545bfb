package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import contentstate.model.TextSpec
import contentstate.model.resolve

/**
 * Keeps this view out of accessibility while [condition] holds (an empty label is not focused or
 * read); otherwise it is announced as usual.
 */
inline fun View.hideFromAccessibilityIf(condition: () -> Boolean) {
    importantForAccessibility = if (condition()) {
        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    } else {
        View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }
}

/**
 * Makes [target] a pane whose title is [announcement], so accessibility services read it when the
 * pane appears. TextSpec.Empty clears it.
 */
internal fun setAnnouncement(target: View, announcement: TextSpec) {
    ViewCompat.setAccessibilityPaneTitle(
        target,
        if (announcement is TextSpec.Empty) null else announcement.resolve(target.resources),
    )
}

/**
 * Lets the content of this view group and its children draw outside their bounds (or clips it
 * again with [enabled]), so layout transitions are not cut off.
 */
internal fun ViewGroup.setChildClipEnabled(enabled: Boolean = false) {
    clipChildren = enabled
    clipToPadding = enabled
}

/**
 * Gives [scrollingView], a child of this coordinator layout, the app bar's scrolling behaviour,
 * so the app bar reacts to its scrolling.
 */
internal fun CoordinatorLayout.setScrollBehavior(scrollingView: View) {
    (scrollingView.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = AppBarLayout.ScrollingViewBehavior()
}
