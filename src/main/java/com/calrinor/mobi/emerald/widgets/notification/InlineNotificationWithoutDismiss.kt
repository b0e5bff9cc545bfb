/*
 * Adapts the basic notification layout, which has no dismiss button, to NotificationWidget by
 * exposing its views through getters. The title and body setters store the value in the base
 * class, then pass the view to hideIf with a blank check. addAction also shows the action
 * container. The only accessibility rule is the root's spoken description; there is no setup
 * override or visibility hook.
 */
package com.calrinor.mobi.emerald.widgets.notification

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.ui.hideIf
import app.ui.show
import contentstate.databinding.NotificationBasicBinding

/**
 * A class for an inline notification without a dismiss button
 */
class InlineNotificationWithoutDismiss(
    private val binding: NotificationBasicBinding,
) : NotificationWidget() {

    override val root2 get() = binding.root

    override val icon get() = binding.icon

    override val bodyView get() = binding.body

    override val titleView get() = binding.title

    override val actionContainer get() = binding.actionContainer

    /**
     * Starts null, and nothing in this class assigns it.
     */
    override var chevron: ImageView? = null

    override var body: CharSequence?
        get() = super.body
        internal set(value) {
        // The base class stores the value before the check uses it.
        super.body = value
        bodyView.hideIf { value.isBodyBlank() }
    }

    override var title: CharSequence?
        get() = super.title
        internal set(value) {
        super.title = value
        titleView.hideIf { value.isTitleBlank() }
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
        // The container is shown after the base class has added the action.
        actionContainer.show()
    }

    override fun updateAccessibility() {
        ViewCompat.setAccessibilityDelegate(root2, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                accessibilityNodeInfoCompat: AccessibilityNodeInfoCompat,
            ) {
                super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfoCompat)

                // Joins the non-null, non-empty parts with ". "; whitespace-only parts still get
                // through, so label "Alert" with a blank title reads as "Alert.  ".
                accessibilityNodeInfoCompat.setContentDescription(
                    arrayOf(
                        label,
                        title,
                        body
                    ).asSequence().filterNot { it.isNullOrEmpty() }.joinToString(". ")
                )
            }
        })
    }
    /**
     * Null, empty and whitespace-only text all count as blank; unlike the title check, this
     * extension is not private.
     */
    fun CharSequence?.isBodyBlank() = this?.isBlank() ?: true

    private fun CharSequence?.isTitleBlank() = this?.isBlank() ?: true
}
