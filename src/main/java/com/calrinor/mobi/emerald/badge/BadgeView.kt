package com.calrinor.mobi.emerald.badge

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import com.google.android.material.badge.BadgeDrawable
import app.ui.requireEmeraldTheme

/**
 * Int values standing for [BadgeState.None] and [BadgeState.Numberless], see [toBadgeState].
 */
internal const val BADGE_NONE = -1
/**
 * Only -1 and -2 are reserved. Every other value, including 0 and other negatives, becomes a
 * BadgeState.Number in toBadgeState.
 */
internal const val BADGE_NUMBERLESS = -2

/**
 * Used to attach a [BadgeDrawable] to [this]
 *
 * @param withOffsets whether to offset the badge by a part of its intrinsic size
 * @param config applied to the [BadgeDrawable] to configure it
 */
internal fun View.addBadge(withOffsets: Boolean = true, config: BadgeDrawable.() -> Unit = {}) {
    context.requireEmeraldTheme()
    val wrapperLayout = getWrapperLayout()
    // Reuses the badge already set as the wrapper's foreground, so calling this again reconfigures
    // that badge instead of creating another.
    val badge = (wrapperLayout.foreground as? BadgeDrawable) ?: BadgeDrawable.create(requireNotNull(context))
    badge.config()

    // Bounds and coordinates are taken just before the next draw, when the wrapper's drawing rect
    // reflects its layout.
    wrapperLayout.doOnPreDraw { view ->
        val bounds = Rect().apply { wrapperLayout.getDrawingRect(this) }
        badge.bounds = bounds
        badge.updateBadgeCoordinates(this, view as FrameLayout)
        if (withOffsets) {
            // The offsets come from the intrinsic size: a width of 20 gives round(16.0) = 16, and
            // a height of 18 gives 12.
            badge.setHorizontalOffset(Math.round(badge.intrinsicWidth / 1.25f))
            badge.setVerticalOffset(Math.round(badge.intrinsicHeight / 1.5f))
        }
        view.foreground = badge
    }
}

/**
 * Used to remove the badge from [this]
 */
internal fun View.removeBadge() {
    getWrapperLayout().foreground = null
}

/**
 * Converts an int badge value to [BadgeState].
 */
internal fun Int.toBadgeState(): BadgeState = when (this) {
    BADGE_NONE -> BadgeState.None
    BADGE_NUMBERLESS -> BadgeState.Numberless
    else -> BadgeState.Number(this)
}

/**
 * Badges are drawn as foreground of the parent [FrameLayout]; if [this] has no such parent,
 * an [IllegalStateException] is thrown.
 */
private fun View.getWrapperLayout(): FrameLayout {
    return parent as? FrameLayout ?: error("Wrap this view in a FrameLayout to use badges")
}
