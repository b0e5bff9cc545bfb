/*
 * Wraps an inflated expandable-notification layout and keeps the visibility of the body, the
 * expandable group and the actions in step with one `isExpanded` flag. Every change to that flag,
 * whether from a tap, from `expand`/`collapse` or from a restored Bundle, runs `refreshState`,
 * which shows or hides the views and snaps the chevron angle. `setup` must be called before taps
 * do anything, because it installs the click handling that routes both the root and the chevron
 * into `expand`/`collapse`. Those two methods rotate the chevron, fire the registered callbacks
 * unless silent, and make a spoken announcement.
 */
package com.calrinor.mobi.emerald.widgets.notification

import android.animation.LayoutTransition
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.ui.setScaledSize
import app.ui.showIf
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import contentstate.databinding.NotificationExpandableBinding
import androidx.core.content.ContextCompat as ContextDrawables

internal class ExpandableNotificationWidget(
  internal val binding: NotificationExpandableBinding,
) : NotificationWidget() {

    override val root2: ConstraintLayout
        get() = binding.root
    override val icon: ImageView
        get() = binding.icon
    override val titleView: TextView
        get() = binding.title
    override val bodyView: TextView
        get() = binding.body
    override val chevron: ImageView
        get() = binding.chevron
    val expandableContent: Group
        get() = binding.expandableContent
    override val actionContainer: LinearLayout
        get() = binding.actionContainer

    private var onExpand: () -> Unit = {}
    private var onCollapse: () -> Unit = {}

    /**
     * The setter always calls `refreshState`, so assigning the flag from anywhere, including
     * `onRestoreInstanceState`, also updates what is on screen.
     */
    override var isExpanded: Boolean = false
        set(value) {
            field = value
            refreshState()
        }

    override fun setOnCollapse(action: () -> Unit) {
        onCollapse = action
    }

    override fun setOnExpand(action: () -> Unit) {
        onExpand = action
    }

    override fun setup() {
        super.setup()
        refreshState()
        chevron.setScaledSize()
        chevron.foreground = ContextDrawables.getDrawable(root2.context, ThemeResources.drawable.focus_border)
        // User taps pass `silent = false`, so the `onExpand`/`onCollapse` callbacks run for them.
        root2.setOnClickListener { if (isExpanded) collapse(false) else expand(false) }
        // CHANGING animates the root's size when children are shown or hidden, using the same 200
        // ms as the chevron rotation.
        root2.layoutTransition = createLayoutTransition()
        chevron.setOnClickListener {
            // Forwarding the chevron's click to the root keeps a single toggle path for both
            // views.
            root2.callOnClick()
        }
    }

    private fun createLayoutTransition() = LayoutTransition().apply {
        enableTransitionType(LayoutTransition.CHANGING)
        setDuration(ANIMATION_DURATION)
    }

    fun expand(silent: Boolean) {
        // Returning early when already expanded stops the callback and the announcement from
        // repeating.
        if (isExpanded) return

        chevron.animate()
          .rotation(CHEVRON_ROTATION_END_ANGLE)
          .setDuration(ANIMATION_DURATION)

        isExpanded = true
        // `silent` lets callers change the state in code without running `onExpand`.
        if (!silent) {
            onExpand()
        }

        // The announcement is made even when `silent` is true.
        root2.announceForAccessibility(root2.resources.getString(ThemeResources.string.notification_afterExpandAnnouncement_acc))
    }

    fun collapse(silent: Boolean) {
        if (!isExpanded) return

        chevron.animate()
          .rotation(CHEVRON_ROTATION_START_ANGLE)
          .setDuration(ANIMATION_DURATION)

        isExpanded = false
        if (!silent) {
            onCollapse()
        }

        root2.announceForAccessibility(root2.resources.getString(ThemeResources.string.notification_afterCollapseAnnouncement_acc))
    }

    override fun addAction(
        id: Int?,
        tag: String?,
        index: Int?,
        text: CharSequence,
        contentDescription: CharSequence?,
        role: CharSequence?,
        icon: Drawable?,
        onClick: (() -> Unit)?,
    ) {
        super.addAction(id, tag, index, text, contentDescription, role, icon, onClick)
        // The new action stays hidden while collapsed, so adding actions never reveals the
        // container in the collapsed state.
        actionContainer.showIf { isExpanded }
    }

    private fun refreshState() {
        expandableContent.showIf { isExpanded }
        bodyView.showIf { isExpanded }
        // The container needs both conditions: an expanded widget with no actions yet keeps it
        // hidden. For example, expanded with 0 children gives hidden, and expanded with 2 children
        // gives shown.
        actionContainer.showIf { isExpanded && actionContainer.childCount != 0 }
        binding.chevron.rotation = if (isExpanded) CHEVRON_ROTATION_END_ANGLE else CHEVRON_ROTATION_START_ANGLE
    }

    override fun updateAccessibility() {
        ViewCompat.setAccessibilityDelegate(root2, object : AccessibilityDelegateCompat() {
            private fun View.getString(id: Int): String = resources.getString(id)

            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                // Joins the non-empty values of `label` and `title`. For example, "Alert" and
                // "Saved" give "Alert. Saved", and a null label with "Saved" gives just "Saved".
                val contentDescription = listOf(label, title)
                  .filterNot { it.isNullOrEmpty() }.joinToString(separator = ". ")

                info.contentDescription = contentDescription
                info.roleDescription = host.getString(ThemeResources.string.core_button_trait_acc)
                info.stateDescription =
                  if (isExpanded)
                      host.getString(ThemeResources.string.notification_expandedStateDescription_acc)
                  else
                      host.getString(ThemeResources.string.notification_collapsedStateDescription_acc)
                // The click action is labelled with what a click would do next: collapse when
                // expanded, expand when collapsed.
                info.addAction(
                  AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    if (isExpanded)
                        host.getString(ThemeResources.string.notification_collapseAction_acc)
                    else
                        host.getString(ThemeResources.string.notification_expandAction_acc),
                  )
                )
            }
        })
    }

    override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)
        state.putBoolean(ARG_KEY_EXPANDED, isExpanded)
    }

    override fun onRestoreInstanceState(state: Bundle) {
        super.onRestoreInstanceState(state)
        // If the key is missing, the current value is kept. The assignment goes through the
        // setter, so the views are refreshed either way.
        isExpanded = state.getBoolean(ARG_KEY_EXPANDED, isExpanded)
    }

    companion object {
        private const val ARG_KEY_EXPANDED: String = "EXPANDED"
        private const val ANIMATION_DURATION: Long = 200
        private const val CHEVRON_ROTATION_START_ANGLE = 0f
        private const val CHEVRON_ROTATION_END_ANGLE = 180f
    }
}
