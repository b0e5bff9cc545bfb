/*
 * Holds the named colours of one theme variant as an immutable data class, plus role getters that
 * each resolve to one of those entries or to a fixed white. Because the roles are getters over the
 * constructor entries, a copy() with a changed entry moves every role built on it; equality and
 * hashing cover only the constructor entries. @Immutable promises Compose that a palette never
 * changes once built, letting it skip composables handed an equal palette.
 */
package app.emerald.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The named palette entries of a theme. lightColors and darkColors fill every entry from the
 * color tokens, so the same key gives the light or the dark shade.
 */
@Immutable
data class EmeraldPalette(
    val grey4: Color,
    val grey7: Color,
    val grey10: Color,
    val grey17: Color,
    val grey20: Color,
    val emerald800: Color,
    val emerald700: Color,
    val emerald600: Color,
    val emerald500: Color,
    val emerald400: Color,
    val emerald300: Color,
    val emerald200: Color,
    val emerald100: Color,
    val emerald88: Color,
    val emerald65: Color,
    val emerald44: Color,
    val white4: Color,
    val white55: Color,
    val blue50: Color,
    val blue88: Color,
    val blue100: Color,
    val tealish50: Color,
    val tealish55: Color,
    val tealish65: Color,
    val tealish75: Color,
    val tealish88: Color,
    val tealish100: Color,
    val yellow10: Color,
    val orange10: Color,
    val orange88: Color,
    val orange100: Color,
    val purple4: Color,
    val purple17: Color,
    val purple50: Color,
    val purple65: Color,
    val purple88: Color,
    val purple100: Color,
    val red10: Color,
    val red17: Color,
    val veryNearLight900: Color,
    val veryNearLight600: Color,
    val veryNearLight400: Color,
    val veryNearLight200: Color,
    val goodDark50: Color,
    val goodDark100: Color,
    val goodDark200: Color,
    val goodDark400: Color,
    val goodDark600: Color,
    val distaste: Color,
    val light: Color,
    val mid: Color,
    val dark: Color,
    val anakinSkywalker50: Color,
    val anakinSkywalker100: Color,
    val anakinSkywalker200: Color,
    val anakinSkywalker400: Color,
    val anakinSkywalker600: Color,
    val darkGraySide: Color,
    val sky500: Color,
    val sky600: Color,
    val sky700: Color,
    val midnightBlue500: Color,
    val midnightBlue600: Color,
    val midnightBlue700: Color,
    val midnightBlue800: Color,
    val midnightBlue900: Color,
    val cyanOpaque: Color,
    val blueRabbit50: Color,
    val blueRabbit100: Color,
    val blueRabbit200: Color,
    val greenRabbit50: Color,
    val greenRabbit100: Color,
    val greenRabbit200: Color,
    val greenRabbit300: Color,
    val greenRabbit500: Color,
    val yellowRabbit50: Color,
    val yellowRabbit200: Color,
    val yellowRabbit400: Color,
    val yellowRabbit600: Color,
    val purpleRabbit50: Color,
    val purpleRabbit200: Color,
    val purpleRabbit400: Color,
    val purpleRabbit600: Color,
    val redRabbit50: Color,
    val coolGray50: Color,
    val coolGray200: Color,
    val coolGray300: Color,
    val coolGray400: Color,
    val white10: Color,
    val white15: Color,
    val white20: Color,
    val white25: Color,
    val black17: Color,
) {
    /** The hairline between rows and sections. */
    val divider: Color get() = grey10

    // Role names the screens read on the palette, each on the nearest entry.
    val accent: Color get() = emerald500
    // accent, primary and positive all resolve to emerald500, so changing that entry recolours all
    // three.
    val primary: Color get() = emerald500
    val positive: Color get() = emerald500
    val textLink: Color get() = emerald600
    val negative: Color get() = red17
    val neutral: Color get() = grey20
    // A fixed Color.White, not an entry, so this role and backgroundColor and surface, which
    // follow it, are white in every palette instance.
    val background: Color get() = Color.White
    val backgroundColor: Color get() = background
    val surface: Color get() = background
    // grey4 backs four roles here (backgroundSecondary, surfaceVariant, selectedSurface,
    // titleBackground); a copy with another grey4 moves them together.
    val backgroundSecondary: Color get() = grey4
    val surfaceVariant: Color get() = grey4
    val selectedSurface: Color get() = grey4
    val titleBackground: Color get() = grey4
    val skeletonBackground: Color get() = grey7
    // trackColor and border both end at grey10, border by way of divider.
    val trackColor: Color get() = grey10
    val border: Color get() = divider
    // darkGraySide serves as text, icon and tooltip background alike.
    val text: Color get() = darkGraySide
    val textPrimary: Color get() = darkGraySide
    val content: Color get() = darkGraySide
    val icon: Color get() = darkGraySide
    val titleText: Color get() = darkGraySide
    val tooltipBackground: Color get() = darkGraySide
    val textSecondary: Color get() = coolGray400
    // placeholderText reads textSecondary, so it ends at coolGray400.
    val placeholderText: Color get() = textSecondary
    // Each status pairs a background entry with a text entry: cancelled uses red10 behind red17,
    // the same entry as negative; pending uses yellow10 behind orange100.
    val statusCancelledBackground: Color get() = red10
    val statusCancelledText: Color get() = red17
    val statusPendingBackground: Color get() = yellow10
    val statusPendingText: Color get() = orange100
}
