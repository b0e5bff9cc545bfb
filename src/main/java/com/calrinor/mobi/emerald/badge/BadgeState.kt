package com.calrinor.mobi.emerald.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines possible states of a [com.google.android.material.badge.BadgeDrawable].
 */
sealed class BadgeState : Parcelable {

    /**
     * Represents empty state
     */
    @Parcelize
    object None : BadgeState()

    /**
     * Represents number state.
     *
     * @property number The number displayed in the badge.
     */
    @Parcelize
    data class Number(val number: Int) : BadgeState()

    /**
     * Represents numberless state.
     */
    @Parcelize
    object Numberless : BadgeState()
}
