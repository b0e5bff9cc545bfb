package com.priletia.app.ui.view.skeleton

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.priletia.core.resources.R

/**
 * A [AppCompatTextView] with skeleton animation.
 *
 * Animates the background of the TextView to provide a loading indication while content is being fetched.
 * Uses the skeleton_animation drawable as a background during the loading state.
 *
 */
class AnimatedSkeletonTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private lateinit var frameAnimation: AnimationDrawable
    private var previousBackground: Drawable? = null
    private var isAnimating = false

    init {
        // Construction starts the skeleton, so the view shows as loading until setLoading(false)
        // is called.
        startAnimation()
    }

    private fun startAnimation() {
        // Repeat starts return here, so previousBackground is never overwritten with the skeleton
        // drawable itself.
        if (isAnimating) return
        isAnimating = true
        // Saved before it is replaced, so stopAnimation can put it back.
        previousBackground = background
        setBackgroundResource(R.drawable.skeleton_animation)

        // The cast requires skeleton_animation to be an AnimationDrawable (animation-list); any
        // other drawable throws ClassCastException.
        frameAnimation = background as AnimationDrawable
        frameAnimation.start()
    }

    private fun stopAnimation() {
        // Stopping when not animating is a no-op, so the saved background is restored only once
        // per start.
        if (!isAnimating) return
        isAnimating = false
        frameAnimation.stop()
        setBackground(previousBackground)
    }

    object TextLoadingToggle {
        /**
         * Triggers the states for the loading of content in the skeleton text view.
         */
        @JvmStatic
        fun setLoading(view: AnimatedSkeletonTextView, isLoading: Boolean) {
            if (isLoading) {
                view.startAnimation()
            } else {
                view.stopAnimation()
            }
        }
    }
}
