/*
 * Shows a card with a title and a dismiss button. Tapping the button calls dismiss, which runs the
 * onDismiss callback and then hides the card. During init the card reads its title and button
 * label from XML, wires the button, and sizes the button from the font scale. At a large
 * accessibility scale it also moves the title below the icon. State saving uses the same self-only
 * freeze pattern as the other Emerald widgets and bundles child states into an
 * EmeraldCustomViewSavedState.
 */
package com.calrinor.mobi.emerald.widgets.notification

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import app.accessibility.WindowSizeClass
import app.accessibility.accessibilityScale
import annotations.CustomViewMarker
import app.ui.hide
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.google.android.material.card.MaterialCardView
import contentstate.databinding.EmeraldDismissibleNotificationBinding

/**
 * EmeraldDismissibleNotification is a card that displays a title with an accompanying dismiss button.
 *
 * Interactions:
 * - Set onDismiss to react to dismissal; the card hides itself afterwards.
 *
 * Accessibility:
 * - Provide app:dismissButtonContentDescription for clear intent.
 */
@CustomViewMarker
class EmeraldDismissibleNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeResources.attr.emeraldDismissibleNotificationStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * The third argument attaches the inflated layout to the card itself.
     */
    private val binding: EmeraldDismissibleNotificationBinding =
        EmeraldDismissibleNotificationBinding.inflate(LayoutInflater.from(requireEmeraldTheme(context)), this, true)

    // Callback to notify when dismiss action is triggered
    var onDismiss: () -> Unit = {}

    init {
        // No default style attribute or resource is passed here. The values come only from the
        // tag's attributes, its style and the theme, not from the defStyleAttr handed to the card.
        context.obtainStyledAttributes(
            attrs,
            ThemeResources.styleable.EmeraldDismissibleNotification
        ).apply {
            applyAttributes(this)
            recycle()
        }
        // Layout sizing runs inside setupListeners, so it happens once per construction. A later
        // font-scale change takes effect only when the view is rebuilt.
        setupListeners()
    }

    var title: CharSequence
        get() = binding.txtEmeraldDismissibleNotificationTitle.text ?: ""
        set(value) {
            binding.txtEmeraldDismissibleNotificationTitle.text = value
        }

    private fun applyAttributes(ta: TypedArray) {
        ta.getString(
            ThemeResources.styleable.EmeraldDismissibleNotification_title
        )?.let {
            title = it
        }

        ta.getString(
            ThemeResources.styleable.EmeraldDismissibleNotification_dismissButtonContentDescription
        )
            ?.let {
                dismissButtonContentDescription = it
            }
    }

    /**
     * Self-only dispatch keeps child ids out of the shared container; the children are handled
     * through onSaveInstanceState and onRestoreInstanceState instead.
     */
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
    }

    override fun onSaveInstanceState(): Parcelable {
        return EmeraldCustomViewSavedState(super.onSaveInstanceState()).also {
            it.childStates = saveChildStates()
        }
    }

    var dismissButtonContentDescription: CharSequence
        get() = binding.btnEmeraldDismissibleNotificationDismiss.contentDescription
        set(value) {
            binding.btnEmeraldDismissibleNotificationDismiss.contentDescription = value
        }

    fun setupListeners() {
        binding.btnEmeraldDismissibleNotificationDismiss.setOnClickListener {
            dismiss()
        }
        applyLayoutConstraints()
    }

    /**
     * Public, so calling it from code fires onDismiss just like a tap. The callback runs while the
     * card is still visible, before hide.
     */
    fun dismiss() {
        onDismiss.invoke()
        hide()
    }

    /**
     * The button box is the larger of the font-scaled space_3 and the unscaled space_6. For
     * example, if space_3 is 24px and space_6 is 48px: at scale 1.3, 31.2 is not above 48, so the
     * box is 48x48 with padding ((48-31)/2f).toInt() = 8. At scale 2.5, 60 > 48, so the box is
     * 60x60 with no padding.
     */
    fun applyLayoutConstraints() {
        with(binding.btnEmeraldDismissibleNotificationDismiss) {
            val lp = this.layoutParams as ViewGroup.LayoutParams

            val scale = this@EmeraldDismissibleNotification.context.resources.configuration.fontScale
            val baseIconsDimensions =
                this@EmeraldDismissibleNotification.resources.getDimensionPixelSize(ThemeResources.dimen.space_3)
            val scaledIconsDimension = baseIconsDimensions * scale
            val baseCardHeight =
                this@EmeraldDismissibleNotification.resources.getDimensionPixelSize(ThemeResources.dimen.space_6)

            if (scaledIconsDimension > baseCardHeight) {
                lp.width = scaledIconsDimension.toInt()
                lp.height = lp.width
                // With the box already at the scaled icon size, padding would shrink the icon
                // below that size.
                setPadding(0, 0, 0, 0)
            } else {
                lp.width = baseCardHeight
                lp.height = baseCardHeight
                val padding = ((baseCardHeight - scaledIconsDimension.toInt()) / 2f).toInt()
                setPadding(padding, padding, padding, padding)
            }
            // Assigning the params back requests a new layout with the changed size.
            layoutParams = lp
        }

        val accessibilityScale = context.accessibilityScale()
        // Cloning first keeps every other constraint. At XXL or above, the title starts at the
        // icon's start, drops below the icon and ends space_2 before the parent's end.
        if (accessibilityScale.isAtLeast(WindowSizeClass.XXL)) {
            ConstraintSet().apply {
                clone(binding.root)
                connect(
                    ThemeResources.id.txt_emerald_dismissible_notification_title,
                    ConstraintSet.START,
                    ThemeResources.id.img_emerald_dismissible_notification_icon,
                    ConstraintSet.START,
                    0
                )
                connect(
                    ThemeResources.id.txt_emerald_dismissible_notification_title,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    resources.getDimensionPixelSize(ThemeResources.dimen.space_2)
                )
                connect(
                    ThemeResources.id.txt_emerald_dismissible_notification_title,
                    ConstraintSet.TOP,
                    ThemeResources.id.img_emerald_dismissible_notification_icon,
                    ConstraintSet.BOTTOM
                )
                applyTo(binding.root)
            }
        }
    }
}
