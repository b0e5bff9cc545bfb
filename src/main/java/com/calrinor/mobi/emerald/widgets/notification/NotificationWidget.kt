/*
 * Provides the shared base for three notification variants, with a factory that inflates the
 * layout for a given behaviour and attaches it to the parent. Subclasses supply the concrete views
 * and the accessibility setup. The base handles icon, title and body access, tinting, and
 * inserting action buttons into `actionContainer`. `setup` must run after creation: it scales the
 * icon, reworks constraints at large accessibility scales and installs accessibility. Expansion,
 * state-saving and callback hooks default to no-ops, so only variants that override them react.
 */
package com.calrinor.mobi.emerald.widgets.notification

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import app.accessibility.WindowSizeClass
import app.accessibility.accessibilityScale
import app.ui.setScaledSize
import app.ui.setTint
import app.ui.withEmeraldTheme
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.calrinor.mobi.emerald.widgets.notification.EmeraldNotification.NotificationBehaviour.BASIC
import com.calrinor.mobi.emerald.widgets.notification.EmeraldNotification.NotificationBehaviour.DISMISSIBLE
import com.calrinor.mobi.emerald.widgets.notification.EmeraldNotification.NotificationBehaviour.EXPANDABLE
import com.google.android.material.button.MaterialButton
import contentstate.databinding.NotificationActionBinding
import contentstate.databinding.NotificationActionDividerBinding
import contentstate.databinding.NotificationBasicBinding
import contentstate.databinding.NotificationDismissibleBinding
import contentstate.databinding.NotificationExpandableBinding
import contentstate.model.ColorSource

sealed class NotificationWidget {

    /**
     * Serves as the source of context and resources, and as the layout whose constraints
     * `applyConstraints` rewrites.
     */
    internal abstract val root2: ConstraintLayout
    protected abstract val icon: ImageView
    protected abstract val titleView: TextView
    protected abstract val bodyView: TextView
    protected abstract val chevron: ImageView?
    protected abstract val actionContainer: LinearLayout

    /** The label for the entire notification. */
    var label: CharSequence? = null
        set(value) {
            field = value
            // Rebuilding accessibility on every change keeps the spoken description in step with
            // the new label.
            updateAccessibility()
        }

    open var iconDrawable: Drawable
        get() = icon.drawable
        internal set(value) {
            icon.setImageDrawable(value)
        }

    open fun setup() {
        // Runs in this order: the icon is scaled, the XL-scale constraints are applied, then
        // accessibility is installed.
        icon.setScaledSize()
        applyConstraints()
        updateAccessibility()
    }

    protected abstract fun updateAccessibility()

    internal open fun setOnAction(action: () -> Unit) = Unit

    protected open fun populateAccessibility(info: AccessibilityNodeInfo) = Unit

    internal open fun addAction(
        id: Int?,
        tag: String?,
        index: Int?,
        text: CharSequence,
        contentDescription: CharSequence?,
        role: CharSequence?,
        icon: Drawable?,
        onClick: (() -> Unit)?,
    ) {
        // A repeated non-null tag is ignored, so the same tagged action cannot be added twice;
        // actions with a null tag are always added.
        if (tag != null && actionContainer.hasViewWithTag(tag)) {
            return
        }
        // Each action takes two child slots: a divider at `2*index` and the button at `2*index +
        // 1`. For example, index 1 puts the divider at 2 and the button at 3, and a null index
        // passes -1 so both are appended. A divider therefore precedes every action, including the
        // first.
        actionContainer.addView(createSpacer(), index?.let { (it * 2) } ?: -1)
        actionContainer.addView(
          createActionView(id, tag, text, contentDescription, role, icon, onClick),
          index?.let { (it * 2) + 1 } ?: -1
        )
    }

    fun setCtaOnClick(ctaId: Int, onClick: () -> Unit) {
        // Nothing happens if no button has that id; a match replaces any existing click listener.
        actionContainer.findViewById<MaterialButton>(ctaId)?.setOnClickListener { onClick() }
    }

    fun setOnClickByTag(tag: String, onClick: () -> Unit) {
        // Only direct children are searched, and only the first one whose tag matches gets the
        // listener.
        actionContainer.children.find { it.tag == tag }?.setOnClickListener { onClick() }
    }

    fun setColor(color: Int) {
        icon.setTint(ColorSource.Color(color))
        titleView.setTextColor(color)
        // Chevron is nullable in the base, so variants without one only tint the icon and the
        // title.
        chevron?.setTint(ColorSource.Color(color))
    }

    open fun onVisibilityChanged(isVisible: Boolean) = Unit

    open var body: CharSequence?
        get() = bodyView.text
        internal set(value) {
            bodyView.text = value
        }

    open var title: CharSequence?
        get() = titleView.text
        internal set(value) {
            titleView.text = value
        }

    /**
     * Whether the notification is expanded, used only by expandable widgets.
     */
    internal open var isExpanded: Boolean = false

    open fun onRestoreInstanceState(state: Bundle) = Unit

    open fun onSaveInstanceState(state: Bundle) = Unit

    internal open fun setOnExpand(action: () -> Unit) = Unit

    internal open fun setOnCollapse(action: () -> Unit) = Unit

    private fun ViewGroup.hasViewWithTag(tag: String?) = this.children.any { it.tag == tag }

    private fun createActionView(
        id: Int?,
        tag: String?,
        text: CharSequence?,
        contentDescription: CharSequence?,
        role: CharSequence?,
        icon: Drawable?,
        onClick: (() -> Unit)?,
    ): Action {
        // Inflated with `attachToParent = false`, so `addAction` decides the insert position
        // itself.
        return NotificationActionBinding.inflate(LayoutInflater.from(root2.context), actionContainer, false).root.apply {
            id?.let { setId(id) }
            tag?.let { setTag(tag) }
            setText(text)
            setContentDescription(contentDescription)
            resetMaterialButtonStyle()
            icon(icon)
            setRole(role)
            onClick?.let { setOnClickListener { onClick() } }

            // Buttons span the container's width, wrap their height, and keep a small end margin.
            layoutParams = LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = resources.getDimensionPixelSize(ThemeResources.dimen.space_0_5)
            }
        }
    }

    private fun createSpacer(): View {
        return NotificationActionDividerBinding.inflate(
          LayoutInflater.from(root2.context),
          actionContainer,
          false,
        ).root
    }

    // On the largest scale the title moves below the icon and the content takes the full width.
    private fun applyConstraints() {
        val context = root2.context
        // Below XL scale the layout keeps its XML constraints untouched.
        if (context.accessibilityScale().isAtLeast(WindowSizeClass.XL)) {
            ConstraintSet().apply {
                // Cloning the current constraints means only the sides cleared and reconnected
                // below change. The side numbers are ConstraintSet constants: 3 is TOP, 4 is
                // BOTTOM, 6 is START and 7 is END, and target 0 is PARENT_ID.
                clone(this@NotificationWidget.root2)

                // pin the title below the icon
                clear(this@NotificationWidget.titleView.id, 3)
                // Each side is cleared before it is connected, so the old anchor does not stay
                // alongside the new one.
                connect(this@NotificationWidget.titleView.id, 3, this@NotificationWidget.icon.id, 4,
                  this@NotificationWidget.root2.resources.getDimensionPixelSize(ThemeResources.dimen.space_1))
                clear(this@NotificationWidget.titleView.id, 6)
                connect(this@NotificationWidget.titleView.id, 6, this@NotificationWidget.icon.id, 6, 0)
                clear(this@NotificationWidget.titleView.id, 7)
                connect(this@NotificationWidget.titleView.id, 7, 0, 7,
                  this@NotificationWidget.root2.resources.getDimensionPixelSize(ThemeResources.dimen.space_1))

                // align the body with the icon's start
                clear(this@NotificationWidget.bodyView.id, 6)
                connect(this@NotificationWidget.bodyView.id, 6, this@NotificationWidget.icon.id, 6, 0)
                clear(this@NotificationWidget.bodyView.id, 7)
                connect(this@NotificationWidget.bodyView.id, 7, 0, 7,
                  this@NotificationWidget.root2.resources.getDimensionPixelSize(ThemeResources.dimen.space_1))

                // align the actions with the parent's start
                clear(this@NotificationWidget.actionContainer.id, 6)
                connect(this@NotificationWidget.actionContainer.id, 6, 0, 6,
                  this@NotificationWidget.root2.resources.getDimensionPixelSize(ThemeResources.dimen.space_0_5))

                // Nothing takes effect until `applyTo`, so it must come after every edit.
                applyTo(this@NotificationWidget.root2)
            }
        }
    }

    companion object Factory {
        fun create(
          parentView: ViewGroup,
          behaviour: EmeraldNotification.NotificationBehaviour,
        ): NotificationWidget {
            // Wraps the inflater in the theme so the inflated views resolve the theme's
            // attributes.
            val context = LayoutInflater.from(parentView.context).withEmeraldTheme()
            // Every branch inflates with `attachToParent = true`, so the view is already in
            // `parentView` when returned; each call adds another one.
            return when (behaviour) {
                BASIC -> InlineNotificationWithoutDismiss(
                  NotificationBasicBinding.inflate(
                    context,
                    parentView,
                    true
                  )
                )

                DISMISSIBLE -> InlineNotificationWithDismiss(
                  NotificationDismissibleBinding.inflate(
                    context,
                    parentView,
                    true
                  )
                )

                EXPANDABLE -> ExpandableNotificationWidget(
                  NotificationExpandableBinding.inflate(
                    context,
                    parentView,
                    true
                  )
                )
            }
        }
    }
}
