/*
 * Holds the dark-theme switch palette as sixteen raw Long values, one for each part (thumb, track,
 * border, icon) in each state (checked or unchecked, enabled or disabled), and gives it value
 * semantics. Each default is a theme Color's packed ULong, reinterpreted bit for bit with
 * toLong(). equals, hashCode and toString wrap each Long back into a Color with toULong() before
 * they compare, hash or print it. By default every border and the unchecked icons are
 * Color.Unspecified. Each disabled field repeats its enabled counterpart (a green100 track when
 * checked, dark50 when unchecked), so a disabled switch looks like an enabled one unless a caller
 * passes other values.
 */
package ui.switchcolors

import androidx.compose.ui.graphics.Color
import app.emerald.theme.dark50
import app.emerald.theme.green100
import app.emerald.theme.white

/**
 * Switch colours for the dark theme: thumb, track, border and icon colour
 * for each combination of checked/unchecked and enabled/disabled.
 */
class SwitchDarkColors(
    val checkedThumbColor     : Long = white.value.toLong(),
    val checkedTrackColor     : Long = green100.value.toLong(),
    val checkedBorderColor    : Long = Color.Unspecified.value.toLong(),
    val checkedIconColor      : Long = green100.value.toLong(),

    val uncheckedThumbColor   : Long = white.value.toLong(),
    val uncheckedTrackColor   : Long = dark50.value.toLong(),
    val uncheckedBorderColor  : Long = Color.Unspecified.value.toLong(),
    val uncheckedIconColor    : Long = Color.Unspecified.value.toLong(),

    val disabledCheckedThumbColor   : Long = white.value.toLong(),
    val disabledCheckedTrackColor   : Long = green100.value.toLong(),
    val disabledCheckedBorderColor  : Long = Color.Unspecified.value.toLong(),
    val disabledCheckedIconColor    : Long = green100.value.toLong(),

    val disabledUncheckedThumbColor   : Long = white.value.toLong(),
    val disabledUncheckedTrackColor   : Long = dark50.value.toLong(),
    val disabledUncheckedBorderColor  : Long = Color.Unspecified.value.toLong(),
    val disabledUncheckedIconColor    : Long = Color.Unspecified.value.toLong(),
) : SwitchColors {
    /**
     * Two instances are equal when all sixteen fields hold the same colour. The fields are checked
     * one at a time in declaration order, and the first mismatch returns false. A null argument or
     * any other type fails the type check below and is unequal, and that includes a
     * SwitchLightColors with identical values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchDarkColors) return false

        // toULong() undoes the toLong() used for the defaults without losing bits, so a packed
        // value of 2^63, stored as Long.MIN_VALUE, comes back as 2^63 and the comparison is exact.
        if (Color(this.checkedThumbColor.toULong()) != Color(other.checkedThumbColor.toULong())) return false
        if (Color(this.checkedTrackColor.toULong()) != Color(other.checkedTrackColor.toULong())) return false
        if (Color(this.checkedBorderColor.toULong()) != Color(other.checkedBorderColor.toULong())) return false
        if (Color(this.checkedIconColor.toULong()) != Color(other.checkedIconColor.toULong())) return false
        if (Color(this.uncheckedThumbColor.toULong()) != Color(other.uncheckedThumbColor.toULong())) return false
        if (Color(this.uncheckedTrackColor.toULong()) != Color(other.uncheckedTrackColor.toULong())) return false
        if (Color(this.uncheckedBorderColor.toULong()) != Color(other.uncheckedBorderColor.toULong())) return false
        if (Color(this.uncheckedIconColor.toULong()) != Color(other.uncheckedIconColor.toULong())) return false
        if (Color(this.disabledCheckedThumbColor.toULong()) != Color(other.disabledCheckedThumbColor.toULong())) return false
        if (Color(this.disabledCheckedTrackColor.toULong()) != Color(other.disabledCheckedTrackColor.toULong())) return false
        if (Color(this.disabledCheckedBorderColor.toULong()) != Color(other.disabledCheckedBorderColor.toULong())) return false
        if (Color(this.disabledCheckedIconColor.toULong()) != Color(other.disabledCheckedIconColor.toULong())) return false
        if (Color(this.disabledUncheckedThumbColor.toULong()) != Color(other.disabledUncheckedThumbColor.toULong())) return false
        if (Color(this.disabledUncheckedTrackColor.toULong()) != Color(other.disabledUncheckedTrackColor.toULong())) return false
        if (Color(this.disabledUncheckedBorderColor.toULong()) != Color(other.disabledUncheckedBorderColor.toULong())) return false
        if (Color(this.disabledUncheckedIconColor.toULong()) != Color(other.disabledUncheckedIconColor.toULong())) return false

        // Reached only after all sixteen pairs have matched.
        return true
    }

    /**
     * Folds the sixteen Color hashes into one Int in the same field order as equals, so instances
     * that equals treats as equal hash alike. Reordering any line changes every hash. Int
     * arithmetic wraps on overflow rather than failing.
     */
    override fun hashCode(): Int {
        // The first hash seeds result, and each later line multiplies by 31 and adds the next
        // hash. For two fields with hashes 3 and 5, the result would be 31 * 3 + 5 = 98.
        var result: Int = Color(checkedThumbColor.toULong()).hashCode()
        result = 31 * result + Color(checkedTrackColor.toULong()).hashCode()
        result = 31 * result + Color(checkedBorderColor.toULong()).hashCode()
        result = 31 * result + Color(checkedIconColor.toULong()).hashCode()
        result = 31 * result + Color(uncheckedThumbColor.toULong()).hashCode()
        result = 31 * result + Color(uncheckedTrackColor.toULong()).hashCode()
        result = 31 * result + Color(uncheckedBorderColor.toULong()).hashCode()
        result = 31 * result + Color(uncheckedIconColor.toULong()).hashCode()
        result = 31 * result + Color(disabledCheckedThumbColor.toULong()).hashCode()
        result = 31 * result + Color(disabledCheckedTrackColor.toULong()).hashCode()
        result = 31 * result + Color(disabledCheckedBorderColor.toULong()).hashCode()
        result = 31 * result + Color(disabledCheckedIconColor.toULong()).hashCode()
        result = 31 * result + Color(disabledUncheckedThumbColor.toULong()).hashCode()
        result = 31 * result + Color(disabledUncheckedTrackColor.toULong()).hashCode()
        result = 31 * result + Color(disabledUncheckedBorderColor.toULong()).hashCode()
        result = 31 * result + Color(disabledUncheckedIconColor.toULong()).hashCode()
        return result
    }

    /**
     * Prints the class name and each field as name=value in declaration order. Each value is
     * formatted by Color.toString() instead of as the raw Long, so a log shows the colour
     * components rather than the packed bits.
     */
    override fun toString(): String {
        return "SwitchDarkColors(" +
                "checkedThumbColor=${Color(checkedThumbColor.toULong()).toString()}, " +
                "checkedTrackColor=${Color(checkedTrackColor.toULong()).toString()}, " +
                "checkedBorderColor=${Color(checkedBorderColor.toULong()).toString()}, " +
                "checkedIconColor=${Color(checkedIconColor.toULong()).toString()}, " +
                "uncheckedThumbColor=${Color(uncheckedThumbColor.toULong()).toString()}, " +
                "uncheckedTrackColor=${Color(uncheckedTrackColor.toULong()).toString()}, " +
                "uncheckedBorderColor=${Color(uncheckedBorderColor.toULong()).toString()}, " +
                "uncheckedIconColor=${Color(uncheckedIconColor.toULong()).toString()}, " +
                "disabledCheckedThumbColor=${Color(disabledCheckedThumbColor.toULong()).toString()}, " +
                "disabledCheckedTrackColor=${Color(disabledCheckedTrackColor.toULong()).toString()}, " +
                "disabledCheckedBorderColor=${Color(disabledCheckedBorderColor.toULong()).toString()}, " +
                "disabledCheckedIconColor=${Color(disabledCheckedIconColor.toULong()).toString()}, " +
                "disabledUncheckedThumbColor=${Color(disabledUncheckedThumbColor.toULong()).toString()}, " +
                "disabledUncheckedTrackColor=${Color(disabledUncheckedTrackColor.toULong()).toString()}, " +
                "disabledUncheckedBorderColor=${Color(disabledUncheckedBorderColor.toULong()).toString()}, " +
                "disabledUncheckedIconColor=${Color(disabledUncheckedIconColor.toULong()).toString()})"
    }
}
