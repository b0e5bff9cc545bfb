package com.priletia.app.ui.view.skeleton

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.priletia.core.resources.R

/**
 * A [AppCompatImageView] with skeleton animation.
 *
 * Animates the background of the ImageView to provide a loading indication while content is being fetched.
 * Uses the skeleton_animation drawable as a background during the loading state.
 */
open class SkeletonImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private lateinit var frameAnimation: AnimationDrawable
    private var previousBackground: Drawable? = null
    private var isAnimating = false

    init {
        // Starts loaded-state hidden: the skeleton runs from construction until setLoading(false).
        startAnimation()
    }

    /**
     * Nested inside the class, so it can reach the protected start and stop methods.
     */
    object ImageLoadingToggle {
        /**
         * Toggles the skeleton loading state
         */
        @JvmStatic
        fun setLoading(view: SkeletonImageView, isLoading: Boolean) {
            if (isLoading) {
                view.startAnimation()
            } else {
                view.stopAnimation()
            }
        }
    }

    /**
     * Starts the skeleton animation
     */
    protected fun startAnimation() {
        // Guarding repeat starts keeps previousBackground from capturing the skeleton drawable.
        if (isAnimating) return
        isAnimating = true
        previousBackground = background
        // Makes the image content invisible so only the skeleton background shows; stopAnimation
        // restores it.
        drawable?.alpha = 0
        setBackgroundResource(R.drawable.skeleton_animation)

        frameAnimation = background as AnimationDrawable
        frameAnimation.start()
    }

    /**
     * Stops the skeleton animation
     */
    protected fun stopAnimation() {
        // A stop without a matching start leaves background and alpha untouched.
        if (isAnimating.not()) return
        isAnimating = false
        frameAnimation.stop()
        setBackground(previousBackground)
        // 255 is full opacity, undoing the alpha = 0 set on start.
        drawable?.alpha = 255
    }
}
