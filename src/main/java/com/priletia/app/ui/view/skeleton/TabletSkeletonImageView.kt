package com.priletia.app.ui.view.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.priletia.app.R

/**
 * A tablet-specific skeleton ImageView that is only visible on tablet devices.
 *
 * Automatically hides itself on phone devices and shows with skeleton animation on tablets.
 */
class TabletSkeletonImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkeletonImageView(context, attrs, defStyleAttr) {

    init {
        // The superclass init has already started the skeleton, so it also runs when the view is
        // GONE on phones.
        val isTablet = resources.getBoolean(R.bool.isTablet)
        visibility = if (isTablet) View.VISIBLE else View.GONE
    }
}
