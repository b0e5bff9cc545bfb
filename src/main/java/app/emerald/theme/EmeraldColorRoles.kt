/*
 * Maps the role names the screens use onto one EmeraldColors instance: EmeraldColorRoles covers
 * the broad set, while EmeraldTextColors and EmeraldBackgroundColors expose only the text and
 * background slots. Every property is a getter, so nothing is cached and each read goes to the
 * theme colours or their palette at that moment; many names are aliases that resolve to the same
 * slot.
 */
package app.emerald.theme

import androidx.compose.ui.graphics.Color

/**
 * The grouped role names the screens read (colors.palette, .contribution, .semantic, .chart,
 * .content, .stroke), each on the nearest slot or palette entry of the theme.
 */
class EmeraldColorRoles(private val colors: EmeraldColors) {
    /**
     * Reads the palette off colors on each access rather than holding it.
     */
    private val p: EmeraldPalette get() = colors.emeraldColors
    val primary: Color get() = colors.primary
    val accent: Color get() = colors.primary
    val secondary: Color get() = colors.secondary
    val primaryContainer: Color get() = p.emerald100
    val secondaryContainer: Color get() = p.blue100
    val onSurface: Color get() = colors.onSurface
    val background: Color get() = colors.background
    val textPrimary: Color get() = colors.textPrimary
    val title: Color get() = colors.textPrimary
    val textSecondary: Color get() = colors.textSecondary
    val secondaryText: Color get() = colors.textSecondary
    val grey600: Color get() = p.coolGray400
    val divider: Color get() = p.divider
    val track: Color get() = p.grey10
    val benchmark: Color get() = p.midnightBlue500
    val emission: Color get() = p.purple65
    /**
     * Chained aliases resolve in turn: parisEmission reads emission, which reads palette purple65.
     */
    val parisEmission: Color get() = emission
    val parisBudget: Color get() = p.emerald500
    // Risk scale, from green (very low) to red (very high); the chart uses the same scale.
    val veryLowRisk: Color get() = p.greenRabbit500
    val lowRisk: Color get() = p.greenRabbit200
    val mediumRisk: Color get() = p.yellowRabbit400
    val highRisk: Color get() = p.orange100
    val veryHighRisk: Color get() = p.red17
    /**
     * Short names repeat the risk scale, so veryLow and veryLowRisk are always the same colour.
     */
    val veryLow: Color get() = veryLowRisk
    val low: Color get() = lowRisk
    val medium: Color get() = mediumRisk
    val high: Color get() = highRisk
    val veryHigh: Color get() = veryHighRisk
    // Contribution scale, from very positive (green) to very negative (red).
    val veryPositive: Color get() = veryLowRisk
    val positive: Color get() = lowRisk
    val neutral: Color get() = p.grey20
    /**
     * The contribution scale reuses the risk colours: negative goes through highRisk to palette
     * orange100, veryPositive through veryLowRisk to greenRabbit500.
     */
    val negative: Color get() = highRisk
    val veryNegative: Color get() = veryHighRisk
    val noData: Color get() = p.grey10
    val disabled: Color get() = colors.textQuaternary
    val onPrimary: Color get() = colors.onPrimary
    val text: Color get() = colors.textPrimary
    val primaryText: Color get() = colors.textPrimary
    val dialogBackground: Color get() = colors.surface
    val appBarBackground: Color get() = colors.background
    val appBarContent: Color get() = colors.topAppBarAction
    val textLink: Color get() = colors.primary
    val accentText: Color get() = colors.primary
    val accentIcon: Color get() = colors.primary
    val accentBackground: Color get() = p.emerald100
    val neutralIcon: Color get() = colors.textSecondary
    val neutralBackground: Color get() = colors.surfaceAlternate
}

/** EmeraldTheme.textColors: the text slots. */
class EmeraldTextColors(private val colors: EmeraldColors) {
    /**
     * Same slots as EmeraldColorRoles.textPrimary and textSecondary, so both views of the theme
     * agree.
     */
    val primary: Color get() = colors.textPrimary
    val secondary: Color get() = colors.textSecondary
}

/** EmeraldTheme.backgroundColors and .backgrounds: the background slots. */
class EmeraldBackgroundColors(private val colors: EmeraldColors) {
    val primary: Color get() = colors.background
    val surface: Color get() = colors.surface
    /**
     * sheet and surface both read colors.surface, the same slot as dialogBackground in
     * EmeraldColorRoles.
     */
    val sheet: Color get() = colors.surface
    val onAccent: Color get() = colors.onPrimary
    val ripple: Color get() = colors.controlHighlight
}
