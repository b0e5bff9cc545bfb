/*
 * Holds only how many PIN digits are entered, never the digits themselves.
 */
package dalmeno

data class DalmeNoState(
    val filledPins: Int,
)
