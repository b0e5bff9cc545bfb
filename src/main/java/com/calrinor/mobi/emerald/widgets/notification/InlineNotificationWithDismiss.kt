/*
 * Adapts the dismissible notification layout to NotificationWidget by exposing its views through
 * getters. setup styles the dismiss button, wires it to dismiss and enlarges its touch area; the
 * area is rebuilt whenever the widget becomes visible again. Title and body setters pass their
 * view to hideIf with a blank check, and addAction shows the action container. A dismiss runs the
 * callback from setOnAction, hides the root and makes an announcement.
 */
package com.calrinor.mobi.emerald.widgets.notification

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.content.ContextCompat as ContextDrawables
import app.ui.setTint
import app.ui.hideIf
import app.ui.show
import app.ui.show
import app.ui.toDp
import com.calrinor.mobi.emerald.theme.R
import contentstate.databinding.NotificationDismissibleBinding
import contentstate.model.Dimension

/**
 * A class for an inline notification with a dismiss button
 */

class InlineNotificationWithDismiss(
    private val binding: NotificationDismissibleBinding,
) : NotificationWidget() {

    override val root2 get() = binding.root

    override val icon get() = binding.icon

    override val bodyView get() = binding.body

    override val titleView get() = binding.title

    override val actionContainer get() = binding.actionContainer

    private val dismissButton get() = binding.btnDismiss

    /**
     * Starts null, and nothing in this class assigns it.
     */
    override var chevron: ImageView? = null

    /**
     * A no-op by default, so dismissing before setOnAction only hides and announces.
     */
    private var dismissAction: () -> Unit = {}

    companion object {
        /**
         * Null counts as blank, as do empty and whitespace-only text.
         */
        private fun CharSequence?.isBodyBlank() = this?.isBlank() ?: true

        private fun CharSequence?.isTitleBlank() = this?.isBlank() ?: true
    }

    override fun setOnAction(action: () -> Unit) {
        // Only the latest callback is kept.
        dismissAction = action
    }

    override var title: CharSequence?
        get() = super.title
        internal set(value) {
        // The base class stores the value first; the view is then checked against the new value.
        super.title = value
        titleView.hideIf { value.isTitleBlank() }
    }

    override var body: CharSequence?
        get() = super.body
        internal set(value) {
        super.body = value
        bodyView.hideIf { value.isBodyBlank() }
    }

    override fun setup() {
        // Base setup runs first, and the dismiss button is configured after it.
        super.setup()

        dismissButton.setTint()
        dismissButton.foreground = ContextDrawables.getDrawable(root2.context, R.drawable.focus_border)
        // Taps pass silent = false, so the stored callback runs.
        dismissButton.setOnClickListener { dismiss(false) }
        updateTouchArea()
    }

    @Suppress("LongParameterList")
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
        actionContainer.show()
    }

    override fun updateAccessibility() {
        ViewCompat.setAccessibilityDelegate(root2, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                accessibilityNodeInfoCompat: AccessibilityNodeInfoCompat,
            ) {
                super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfoCompat)

                // Null and empty parts are dropped, but whitespace-only ones are kept; for
                // example, label "Info", title null and body "Saved" read as "Info. Saved".
                accessibilityNodeInfoCompat.setContentDescription(
                    arrayOf(
                        label,
                        title,
                        body
                    ).asSequence().filterNot { it.isNullOrEmpty() }.joinToString(". ")
                )
            }
        })
        ViewCompat.setAccessibilityDelegate(dismissButton, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                accessibilityNodeInfoCompat: AccessibilityNodeInfoCompat,
            ) {
                super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfoCompat)

                // Screen readers reach the dismiss button before the action container.
                accessibilityNodeInfoCompat.setTraversalBefore(actionContainer)
            }
        })
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            updateTouchArea()
        }
    }

    // Hides the notification and announces it; the dismiss action is skipped when silent
    private fun dismiss(silent: Boolean) {
        // The callback runs before the root is hidden and before the announcement.
        if (!silent) {
            dismissAction.invoke()
        }
        root2.visibility = View.GONE
        root2.announceForAccessibility(root2.resources.getString(R.string.notification_afterDismissAnnouncement_acc))
    }

    private fun updateTouchArea() {
        // Both sizes are converted to pixels, and the layout-param size is read before the post.
        val touchPadding = 2.toDp().resolve(root2.resources)
        val minimumSize = Dimension.Resource(R.dimen.space_6).resolve(root2.resources)
        val originalButtonHeight = dismissButton.layoutParams.height
        val originalButtonWidth = dismissButton.layoutParams.width

        // Runs later on the UI thread, so getHitRect sees bounds laid out by then rather than at
        // setup time.
        root2.post {
            // Make the button's touch area larger
            val touchArea = Rect()

            // Get the dismiss button's hit rect
            dismissButton.getHitRect(touchArea)

            // Calculate extra space needed to reach the minimum size for both width and height
            val extraWidth = Math.abs((minimumSize - touchPadding) - originalButtonWidth)
            // For example, minimumSize 48 px, touchPadding 2 px and a layout width of 24 px give
            // extraWidth = |46 − 24| = 22.
            val extraHeight = Math.abs((minimumSize - touchPadding) - originalButtonHeight)

            // Expand the touch area horizontally
            touchArea.left -= extraWidth
            // Expand the touch area vertically
            touchArea.top -= touchPadding
            // The growth is uneven: left and bottom grow by the computed extras, while top and
            // right grow only by touchPadding.
            touchArea.right += touchPadding
            touchArea.bottom += extraHeight

            // Set the expanded touch area
            root2.touchDelegate = TouchDelegate(touchArea, dismissButton)
        }
    }
}
