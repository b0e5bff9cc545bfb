/*
 * Provides short, fixed-duration animations for hiding, expanding and rotating a toggle arrow.
 * hide and expand change layout from inside applyTransformation, while rotateArrow uses the view's
 * property animator and returns the state it rotated to.
 */
package animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

object AnimationUtils {

    /**
     * Shared by every animation here, including the arrow rotation.
     */
    private const val ANIM_DURATION = 200L //in milliseconds

    fun hide(view: View) {
        // Sets GONE on every frame instead of shrinking, so the view disappears as soon as the
        // animation starts.
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.visibility = View.GONE
            }
        }
        a.duration = ANIM_DURATION
        view.startAnimation(a)
    }

    fun expand(view: View) {
        view.startAnimation(createExpandAnimation(view))
    }

    fun createExpandAnimation(view: View): Animation {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Starting at zero height and visible lets each frame's switch to WRAP_CONTENT plus
        // requestLayout grow the view to its content size.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE

        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.requestLayout()
            }
        }
        animation.duration = ANIM_DURATION
        view.startAnimation(animation)

        return animation
    }

    /**
     * Returns isExpanded unchanged (true after turning to 180 degrees, false after turning back to
     * 0), so callers can store the arrow state.
     */
    fun rotateArrow(view: View, isExpanded: Boolean): Boolean {
        if (isExpanded) {
            view.animate().setDuration(ANIM_DURATION).rotation(180f)
            return true
        } else {
            view.animate().setDuration(ANIM_DURATION).rotation(0f)
            return false
        }
    }
}
