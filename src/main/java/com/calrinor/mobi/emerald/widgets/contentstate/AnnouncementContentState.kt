package com.calrinor.mobi.emerald.widgets.contentstate

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import contentstate.model.TextSpec
import com.calrinor.mobi.emerald.widgets.contentstate.renderer.ContentState
import app.ui.announce
import app.ui.enableLayoutTransitions
import app.ui.findView
import app.ui.hide
import app.ui.show

/**
 * A content state which is used purely for its announcement
 */
public class AnnouncementContentState(private val config: Config) : ContentState {

    override fun bind(container: View) {
        // Containers that are not a ViewGroup get no transitions, without an error.
        if(config.isChildLayoutTransitionsEnabled) {
            (container as? ViewGroup)?.enableLayoutTransitions()
        }
        container.announce(config.announcement)
        container.setNestedScrollEnabled(enabled = true)
        container.show()
    }

    override fun unbind(container: View) {
        container.setNestedScrollEnabled(enabled = false)
        container.hide()
    }

    /**
     * Toggles the flag on the scroll view findView returns, not on the container. Nothing changes
     * if the container is not a ViewGroup or no scroll view matches.
     */
    private fun View.setNestedScrollEnabled(enabled: Boolean) {
        (this as? ViewGroup)?.findView { isVisibleScrollable(it) }?.isNestedScrollingEnabled = enabled
    }

    private fun isVisibleScrollable(other: View): Boolean {
        // Only VISIBLE counts, so INVISIBLE or GONE scroll views are skipped.
        return (other is ScrollView || other is NestedScrollView) && other.visibility == View.VISIBLE
    }

    /**
     * Config for showing an announcement only state
     *
     * @param isChildLayoutTransitionsEnabled when set to true, animation transitions will be applied when setting content
     * @param announcement text to announce when binding state. Announcement will be made before
     * the root view is shown
     */
    public data class Config(
        val isChildLayoutTransitionsEnabled: Boolean,
        val announcement: TextSpec
    )
}
