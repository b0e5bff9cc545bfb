package ui.switchcolors

import n0.w0_2
import app.emerald.theme.ColorTokens

/**
 * Switch colours for the light theme: thumb, track, border and icon colour
 * for each combination of checked/unchecked and enabled/disabled.
 */
class SwitchLightColors(
    val checkedThumbColor     : Long = ColorTokens.white,
    val checkedTrackColor     : Long = ColorTokens.green500,
    val checkedBorderColor    : Long = w0_2.b.f(),
    val checkedIconColor      : Long = ColorTokens.green500,

    val uncheckedThumbColor   : Long = ColorTokens.white,
    val uncheckedTrackColor   : Long = ColorTokens.neutral300,
    val uncheckedBorderColor  : Long = w0_2.b.f(),
    val uncheckedIconColor    : Long = w0_2.b.f(),

    val disabledCheckedThumbColor   : Long = ColorTokens.white,
    val disabledCheckedTrackColor   : Long = ColorTokens.green500,
    val disabledCheckedBorderColor  : Long = w0_2.b.f(),
    val disabledCheckedIconColor    : Long = ColorTokens.green500,

    val disabledUncheckedThumbColor   : Long = ColorTokens.white,
    val disabledUncheckedTrackColor   : Long = ColorTokens.neutral300,
    val disabledUncheckedBorderColor  : Long = w0_2.b.f(),
    val disabledUncheckedIconColor    : Long = w0_2.b.f(),
) : SwitchColors {
    /**
     * Value equality over all sixteen colours, checked in constructor order and stopping at the
     * first mismatch. A field added to the constructor must also be added here, in hashCode and in
     * toString, or instances differing only in that field will compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another SwitchLightColors can match. A SwitchDarkColors holding the same sixteen
        // values is never equal to this one.
        if (other !is SwitchLightColors) return false

        if (!w0_2.n(this.checkedThumbColor, other.checkedThumbColor)) return false
        if (!w0_2.n(this.checkedTrackColor, other.checkedTrackColor)) return false
        if (!w0_2.n(this.checkedBorderColor, other.checkedBorderColor)) return false
        if (!w0_2.n(this.checkedIconColor, other.checkedIconColor)) return false
        if (!w0_2.n(this.uncheckedThumbColor, other.uncheckedThumbColor)) return false
        if (!w0_2.n(this.uncheckedTrackColor, other.uncheckedTrackColor)) return false
        if (!w0_2.n(this.uncheckedBorderColor, other.uncheckedBorderColor)) return false
        if (!w0_2.n(this.uncheckedIconColor, other.uncheckedIconColor)) return false
        // The disabled colours are compared on their own, even though the defaults give them the
        // same values as the enabled ones.
        if (!w0_2.n(this.disabledCheckedThumbColor, other.disabledCheckedThumbColor)) return false
        if (!w0_2.n(this.disabledCheckedTrackColor, other.disabledCheckedTrackColor)) return false
        if (!w0_2.n(this.disabledCheckedBorderColor, other.disabledCheckedBorderColor)) return false
        if (!w0_2.n(this.disabledCheckedIconColor, other.disabledCheckedIconColor)) return false
        if (!w0_2.n(this.disabledUncheckedThumbColor, other.disabledUncheckedThumbColor)) return false
        if (!w0_2.n(this.disabledUncheckedTrackColor, other.disabledUncheckedTrackColor)) return false
        if (!w0_2.n(this.disabledUncheckedBorderColor, other.disabledUncheckedBorderColor)) return false
        if (!w0_2.n(this.disabledUncheckedIconColor, other.disabledUncheckedIconColor)) return false

        return true
    }

    /**
     * Folds the sixteen colours in the same order as equals, so instances that compare equal
     * always hash alike. Int arithmetic wraps silently on overflow, which is expected here.
     */
    override fun hashCode(): Int {
        var result: Int = w0_2.t(checkedThumbColor)
        // Each step multiplies the running value by 31 before adding the next field. For two
        // fields hashing to 1 and 2 the result is 31 * 1 + 2 = 33, so reordering fields changes
        // the hash.
        result = 31 * result + w0_2.t(checkedTrackColor)
        result = 31 * result + w0_2.t(checkedBorderColor)
        result = 31 * result + w0_2.t(checkedIconColor)
        result = 31 * result + w0_2.t(uncheckedThumbColor)
        result = 31 * result + w0_2.t(uncheckedTrackColor)
        result = 31 * result + w0_2.t(uncheckedBorderColor)
        result = 31 * result + w0_2.t(uncheckedIconColor)
        result = 31 * result + w0_2.t(disabledCheckedThumbColor)
        result = 31 * result + w0_2.t(disabledCheckedTrackColor)
        result = 31 * result + w0_2.t(disabledCheckedBorderColor)
        result = 31 * result + w0_2.t(disabledCheckedIconColor)
        result = 31 * result + w0_2.t(disabledUncheckedThumbColor)
        result = 31 * result + w0_2.t(disabledUncheckedTrackColor)
        result = 31 * result + w0_2.t(disabledUncheckedBorderColor)
        result = 31 * result + w0_2.t(disabledUncheckedIconColor)
        return result
    }

    /**
     * Names every colour in constructor order. Keep it in step with the constructor when fields
     * change.
     */
    override fun toString(): String {
        return "SwitchLightColors(" +
                "checkedThumbColor=${w0_2.u(checkedThumbColor)}, " +
                "checkedTrackColor=${w0_2.u(checkedTrackColor)}, " +
                "checkedBorderColor=${w0_2.u(checkedBorderColor)}, " +
                "checkedIconColor=${w0_2.u(checkedIconColor)}, " +
                "uncheckedThumbColor=${w0_2.u(uncheckedThumbColor)}, " +
                "uncheckedTrackColor=${w0_2.u(uncheckedTrackColor)}, " +
                "uncheckedBorderColor=${w0_2.u(uncheckedBorderColor)}, " +
                "uncheckedIconColor=${w0_2.u(uncheckedIconColor)}, " +
                "disabledCheckedThumbColor=${w0_2.u(disabledCheckedThumbColor)}, " +
                "disabledCheckedTrackColor=${w0_2.u(disabledCheckedTrackColor)}, " +
                "disabledCheckedBorderColor=${w0_2.u(disabledCheckedBorderColor)}, " +
                "disabledCheckedIconColor=${w0_2.u(disabledCheckedIconColor)}, " +
                "disabledUncheckedThumbColor=${w0_2.u(disabledUncheckedThumbColor)}, " +
                "disabledUncheckedTrackColor=${w0_2.u(disabledUncheckedTrackColor)}, " +
                "disabledUncheckedBorderColor=${w0_2.u(disabledUncheckedBorderColor)}, " +
                "disabledUncheckedIconColor=${w0_2.u(disabledUncheckedIconColor)})"
    }
}
