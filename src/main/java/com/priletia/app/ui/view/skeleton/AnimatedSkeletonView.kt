package com.priletia.app.ui.view.skeleton

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import com.priletia.core.resources.R

/**
 * A plain [View] with skeleton animation: a placeholder block of the skeleton layouts, animating
 * the skeleton_animation drawable as its background while content is being fetched.
 */
class AnimatedSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        setBackgroundResource(R.drawable.skeleton_animation)
        (background as? AnimationDrawable)?.start()
    }
}
