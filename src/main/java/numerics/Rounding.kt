package numerics

import kotlin.math.roundToInt

/**
 * Rounds half up to the nearest whole number.
 */
fun Double.rounded(): Int = roundToInt()
