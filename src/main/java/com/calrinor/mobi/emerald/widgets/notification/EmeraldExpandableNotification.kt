/*
 * Shows a card with a title, a collapsible body and a chevron. The private expanded flag drives
 * the body's visibility, the title's line limit and the chevron's rotation, and it changes only in
 * setExpanded. Tapping toggles the state, but only while updateToggleState finds expandable
 * content: a non-empty body or a title of more than three lines. Because line counts exist only
 * after layout, that check runs again just before the first draw. The expanded flag is saved in
 * the state extras and restored without firing callbacks. The accessibility click action is
 * labelled with whichever action a tap would perform.
 */
package com.calrinor.mobi.emerald.widgets.notification

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintSet
import app.accessibility.WindowSizeClass
import app.accessibility.accessibilityScale
import annotations.CustomViewMarker
import androidx.core.view.doOnPreDraw
import app.ui.hide
import app.ui.isVisible as isViewVisible
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.show
import app.ui.show
import app.ui.showIf as showWhen
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.google.android.material.card.MaterialCardView
import contentstate.databinding.ExpandableNotificationBinding

/**
 * EmeraldExpandableNotification is a card that displays a title and a collapsible body,
 * with a trailing chevron showing the expanded state.
 *
 * Interactions:
 * - Tapping the card expands or collapses the body when there is expandable content.
 * - onExpand and onCollapse are invoked on state changes.
 *
 * Accessibility:
 * - Provide app:collapseDescription and app:expandDescription for custom accessibility actions.
 */
@CustomViewMarker
class EmeraldExpandableNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeResources.attr.emeraldExpandableNotificationStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Changed only by setExpanded, which keeps it in step with the body's visibility.
     */
    private var expanded = false
    /**
     * These fields sit above init so their initializers run before applyAttributes writes them;
     * declared below init, they would be reset to null afterwards.
     */
    var expandDescription: CharSequence? = null
    var collapseDescription: CharSequence? = null
    /**
     * Also initialised before init, so the value set through setAnimationEnabled in
     * applyAttributes is not overwritten.
     */
    private var animationEnabled = true

    private val binding: ExpandableNotificationBinding =
        ExpandableNotificationBinding.inflate(LayoutInflater.from(requireEmeraldTheme(context)), this, true)

    /**
     * Fired only by expand and collapse, never by a restore.
     */
    var onExpand: () -> Unit = {}
    var onCollapse: () -> Unit = {}

    init {
        context.obtainStyledAttributes(
            attrs,
            ThemeResources.styleable.EmeraldExpandableNotification
        ).apply {
            // The title and body setters call updateToggleState here, before any layout. At that
            // point the title's line count is 0, so only a non-empty body can make the card
            // expandable.
            applyAttributes(this)
            recycle()
        }
        // Runs after the attributes are applied, so its pre-draw check sees the final title and
        // body.
        setupAccessibility()
    }

    private fun applyAttributes(ta: TypedArray) {
        ta.getString(ThemeResources.styleable.EmeraldExpandableNotification_title)?.let {
            title = it
        }
        ta.getString(ThemeResources.styleable.EmeraldExpandableNotification_body)?.let {
            body = it
        }
        setAnimationEnabled(ta.getBoolean(ThemeResources.styleable.EmeraldExpandableNotification_animationEnabled, true))
        collapseDescription =
            ta.getString(ThemeResources.styleable.EmeraldExpandableNotification_collapseDescription)
        expandDescription =
            ta.getString(ThemeResources.styleable.EmeraldExpandableNotification_expandDescription)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is EmeraldCustomViewSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        state.childStates?.let { childStates ->
            restoreChildStates(childStates)
        }
        // Goes through setExpanded, so a restore updates the body, title and chevron without
        // animation, announcement or callbacks.
        setExpanded(state.extras.getBoolean(EXPANDED_KEY, false))
    }

    override fun onSaveInstanceState(): Parcelable {
        return EmeraldCustomViewSavedState(super.onSaveInstanceState()).also {
            it.childStates = saveChildStates()
            it.extras.putBoolean(EXPANDED_KEY, expanded)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // A custom label is added only when both descriptions are non-empty; otherwise the default
        // click action stays as it is.
        if (collapseDescription.isNullOrEmpty() || expandDescription.isNullOrEmpty()) return

        // Reusing the standard click id relabels the existing tap action. The label is
        // collapseDescription while expanded and expandDescription while collapsed.
        val toggle = AccessibilityNodeInfo.AccessibilityAction(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.id,
            when {
                expanded -> collapseDescription
                else -> expandDescription
            }
        )
        info.addAction(toggle)
    }

    /** Primary body text shown while expanded. */
    var body: CharSequence
        get() = binding.body.text ?: ""
        set(value) {
            binding.body.text = value
            // A change of body can turn expandability on or off, so the chevron and click listener
            // are re-evaluated.
            updateToggleState()
        }

    /** Title rendered before the expandable content. */
    var title: CharSequence
        get() = binding.title.text ?: ""
        set(value) {
            binding.title.text = value
            updateToggleState()
        }

    private fun setupAccessibility() {
        applyLayoutConstraints()
        // doOnPreDraw runs once, at the first pre-draw when the title has a real line count.
        binding.title.doOnPreDraw { updateToggleState() }
        binding.body.hide()
        // The chevron is shown here regardless of content; the pre-draw check hides it again when
        // there is nothing to expand.
        binding.chevron.show()
    }

    fun updateLayoutTransitions(enabled: Boolean) {
        if (enabled) {
            // The card and the container each get their own transition instance.
            layoutTransition = createLayoutTransition()
            binding.container.layoutTransition = createLayoutTransition()
        } else {
            layoutTransition = null
            binding.container.layoutTransition = null
        }
    }

    fun hasExpandableContent(): Boolean {
        // Example: an empty body and a four-line title give true. Before the first layout the line
        // count is 0, so the title alone cannot make this true.
        return body.isNotEmpty() ||
                binding.title.lineCount > 3
    }

    fun createLayoutTransition(): LayoutTransition {
        return LayoutTransition().apply {
            // CHANGING is off by default in LayoutTransition; enabling it animates size changes of
            // the card and container when the body shows or hides.
            enableTransitionType(LayoutTransition.CHANGING)
            setDuration(ANIMATION_DURATION)
        }
    }

    fun updateBodyEllipsis() {
        with(binding.title) {
            // Works on the title. A five-line title is cut to three lines ending in an ellipsis; a
            // title of three lines or fewer gets no limit.
            if (lineCount > 3) {
                maxLines = 3
                ellipsize = TextUtils.TruncateAt.END
            } else {
                maxLines = Integer.MAX_VALUE
                ellipsize = null
            }
        }
    }

    fun updateToggleState() {
        if (hasExpandableContent()) {
            binding.chevron.show()
            // The lambda reads expanded at click time, so a single listener serves both
            // directions.
            setOnClickListener { if (expanded) collapse() else expand() }
            updateBodyEllipsis()
        } else {
            binding.chevron.hide()
            setOnClickListener(null)
        }
    }

    fun expand() {
        // Calling expand again while already expanded does nothing, so onExpand fires once per
        // real change.
        if (expanded) return

        binding.chevron.animate().rotation(180f).setDuration(ANIMATION_DURATION)
        // Reads the body text aloud before the state changes.
        announceForAccessibility(body)
        setExpanded(true)
        onExpand.invoke()
    }

    fun collapse() {
        if (!expanded) return

        binding.chevron.animate().rotation(0f).setDuration(ANIMATION_DURATION)
        setExpanded(false)
        onCollapse.invoke()
    }

    private fun setExpanded(value: Boolean) {
        // Returning early keeps updateBodyVisibility, which toggles, from getting out of step with
        // expanded.
        if (expanded == value) return

        expanded = value
        updateBodyVisibility()
        updateBodyEllipsis()
        binding.chevron.rotation = if (expanded) 180f else 0f
    }

    fun updateBodyVisibility() {
        with(binding.body) {
            // Toggles by the body's current visibility. A hidden body is shown only when its text
            // is non-empty, so an expand with an empty body leaves it hidden.
            if (isViewVisible()) hide() else showWhen { body.isNotEmpty() }
        }
    }

    fun setAnimationEnabled(value: Boolean) {
        animationEnabled = value
        // Turning animation off removes both layout transitions, so body changes happen instantly.
        updateLayoutTransitions(value)
    }

    fun applyLayoutConstraints() {
        val avatarSize = context.accessibilityScale()
        // At XXL or above, the title moves space_1 below the icon and spans from the icon's start
        // to the chevron's end; other constraints are kept by the clone.
        if (avatarSize.isAtLeast(WindowSizeClass.XXL)) {
            ConstraintSet().apply {
                clone(binding.root)
                connect(
                    ThemeResources.id.txt_emerald_expandable_notification_title,
                    ConstraintSet.TOP,
                    ThemeResources.id.img_emerald_expandable_notification_icon,
                    ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(ThemeResources.dimen.space_1)
                )
                connect(
                    ThemeResources.id.txt_emerald_expandable_notification_title,
                    ConstraintSet.START,
                    ThemeResources.id.img_emerald_expandable_notification_icon,
                    ConstraintSet.START,
                    0
                )
                connect(
                    ThemeResources.id.txt_emerald_expandable_notification_title,
                    ConstraintSet.END,
                    ThemeResources.id.img_emerald_expandable_notification_chevron,
                    ConstraintSet.END,
                    0
                )
                applyTo(binding.root)
            }
        }
    }

    companion object {
        /**
         * Used for the chevron rotation and for both layout transitions.
         */
        private const val ANIMATION_DURATION = 200L
        /**
         * Key for the expanded flag in the saved state's extras.
         */
        private const val EXPANDED_KEY = "EXPANDED"
    }
}
