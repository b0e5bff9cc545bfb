package text.layout

import app.annotations.RuntimeTypeMarker

/**
 * Top and bottom padding packed "inside" a `Long` so that no object has to be allocated:
 * the top padding is kept in the high 32 bits, the bottom padding in the low 32 bits.
 */
typealias JPadding = Long

@RuntimeTypeMarker
object PackedPadding {
    fun identity(packedValue: Long): JPadding = packedValue
}

/**
 * The bottom value is masked to 32 bits so a negative bottom does not sign-extend into the top
 * half. Top 2 and bottom 3 pack to 0x0000000200000003.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun packVerticalPadding(topPadding: Int, bottomPadding: Int): JPadding =
    PackedPadding.identity(
        (bottomPadding.toLong() and 0xFFFFFFFF) or (topPadding.toLong() shl Int.SIZE_BITS)
    )
/**
 * The low half holds the bottom padding. The high half holds the top padding, and the arithmetic
 * shift keeps its sign.
 */
inline fun JPadding.unpackLow() = toInt() // Take the lowest 32bits
inline fun JPadding.unpackHigh() = (this shr Int.SIZE_BITS).toInt()
