package rounding

import kotlin.math.roundToInt

/**
 * Rounds an SDG contribution (a percentage) to the whole number shown on screen.
 */
object ContributionRounding {
    fun roundToInt(value: Double): Int = value.roundToInt()
}
