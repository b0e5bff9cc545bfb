/*
 * Gives composables one entry point to theme values read from composition locals at the call site,
 * so each getter returns what the nearest provider supplies; most of the other properties are
 * extra names that forward to those same reads.
 */
package app.emerald.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object EmeraldTheme {
    val colors: EmeraldColors
        /**
         * It only reads a composition local, so it is marked read-only composable, and read-only
         * composable code such as the getters below may call it.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalEmeraldColors.current

    val emeraldColors: EmeraldPalette
        @Composable
        get() = LocalEmeraldColors.current.emeraldColors

    val typography: EmeraldTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    // Grouped names the screens read, each on the theme's own values.
    val instance: EmeraldTheme get() = this
    val spacings: SpacingTokens get() = SpacingTokens
    val current: EmeraldColors @Composable @ReadOnlyComposable get() = colors
    val emeraldTypography: EmeraldTypography @Composable @ReadOnlyComposable get() = typography
    val fontSizes: EmeraldTypography @Composable @ReadOnlyComposable get() = typography
    /**
     * All four role names return the same palette object from the current colors, so they can
     * never differ from one another.
     */
    val palette: EmeraldColorRoles @Composable @ReadOnlyComposable get() = colors.palette
    val contentColors: EmeraldColorRoles @Composable @ReadOnlyComposable get() = colors.palette
    val statusColors: EmeraldColorRoles @Composable @ReadOnlyComposable get() = colors.palette
    val componentColors: EmeraldColorRoles @Composable @ReadOnlyComposable get() = colors.palette
    /**
     * Builds a new wrapper around the current colors on every read; the background names below
     * reuse this through backgroundColors.
     */
    val textColors: EmeraldTextColors @Composable @ReadOnlyComposable get() = EmeraldTextColors(colors)
    val backgroundColors: EmeraldBackgroundColors @Composable @ReadOnlyComposable get() = EmeraldBackgroundColors(colors)
    val backgrounds: EmeraldBackgroundColors @Composable @ReadOnlyComposable get() = backgroundColors
    val surfaceColors: EmeraldBackgroundColors @Composable @ReadOnlyComposable get() = backgroundColors
}
