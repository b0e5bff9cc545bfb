/*
 * Shows a collapsible notification made of a title, a type icon, an arrow button and a description
 * that the arrow shows or hides. setType picks the colors and icons for one of the FieldState
 * values, and the other setters set text and icons directly. The arrow does nothing until
 * getClickOnNotificationAction installs its click listener. After that, each click fades the
 * description in or hides it and turns the arrow to match.
 */
package com.priletia.shared.sdm.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.priletia.core.resources.R
import notification.NotificationAccordionBinding
import state.FieldState

/**
 * The constructor takes attrs so the view can be inflated from XML.
 */
class NotificationAccordion(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Passing this as the parent with attach set to true places the inflated children inside this
     * ConstraintLayout.
     */
    private val binding = NotificationAccordionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitleMessage(titleMessage: String) {
        binding.titleTextView.text = titleMessage
    }

    fun setDetailMessage(message: String) {
        binding.descriptionTextView.text = message
    }

    /**
     * type is a drawable resource id, not a FieldState value.
     */
    fun setNotificationTypeIcon(type: Int) {
        binding.typeIconView.setImageResource(type)
    }

    fun setNotificationArrowIcon(icon: Int) {
        binding.actionButton.setImageResource(icon)
    }

    /**
     * Calling this again replaces the earlier listener.
     */
    fun getClickOnNotificationAction() {
        binding.actionButton.setOnClickListener { view -> onArrowClick(view) }
    }

    private fun onArrowClick(view: View) {
        toggleDescription()
    }

    private fun toggleDescription() {
        // Fade.IN animates only the description appearing, so hiding it is not faded.
        val transition: Transition = Fade(Fade.IN)
        transition.duration = 600
        transition.addTarget(binding.descriptionTextView)

        // This must run before the visibility change so the transition can capture the layout
        // before and after.
        TransitionManager.beginDelayedTransition(binding.notificationLayout, transition)

        if (binding.descriptionTextView.visibility == VISIBLE) {
            binding.descriptionTextView.visibility = GONE
            // Each rotation starts from 0, so 0 restores the original angle and 180 flips the
            // arrow, whatever the previous state was.
            rotateArrow(0f)
        } else {
            binding.descriptionTextView.visibility = VISIBLE
            rotateArrow(180f)
        }
    }

    private fun rotateArrow(degree: Float) {
        val rotate = RotateAnimation(
            0f, degree,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        // With duration 0 and fillAfter, the turn is instant and the final angle is kept after the
        // animation ends, while the view's own rotation property stays unchanged.
        rotate.duration = 0
        rotate.fillAfter = true
        binding.actionButton.startAnimation(rotate)
    }

    fun setType(type: String?) {
        // A null or unmatched type leaves the current colors and icons as they are.
        if (type == FieldState.INFORMATION.value) {
            setColor(R.color.info_400)
            binding.typeIconView.setImageResource(R.drawable.sy_notification_info_square_24_filled)
            binding.actionButton.setImageResource(R.drawable.sy_arrow_chevron_down_info_400)
        } else if (type == FieldState.WARNING.value) {
            setColor(R.color.warning_400)
            binding.typeIconView.setImageResource(R.drawable.sy_notification_warning_24_filled)
            binding.actionButton.setImageResource(R.drawable.sy_arrow_chevron_down_warning_400)
        } else if (type == FieldState.SUCCESS.value) {
            setColor(R.color.positive_400)
            binding.typeIconView.setImageResource(R.drawable.sy_notification_verified_24_filled)
            binding.actionButton.setImageResource(R.drawable.sy_arrow_chevron_down_positive_400)
        } else if (type == FieldState.ERROR.value) {
            setColor(R.color.negative_400)
            binding.typeIconView.setImageResource(R.drawable.sy_notification_error_24_filled)
            binding.actionButton.setImageResource(R.drawable.sy_arrow_chevron_down_negative_400)
        }
    }

    /**
     * color is a color resource id. It is resolved through the context and applied to both the
     * description text and the left border.
     */
    fun setColor(color: Int) {
        binding.descriptionTextView.setTextColor(context.getColor(color))
        binding.leftBorderView.setBackgroundColor(context.getColor(color))
    }
}
