/*
 * Wraps composable content in the Emerald theme. It picks a dark or light palette and publishes
 * it, with typography, through composition locals. Inside that provider it builds a MaterialTheme
 * from EmeraldTheme.colors and EmeraldTheme.typography, then sets a default body text style for
 * the content.
 */
package app.emerald.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

@Composable
fun EmeraldTheme(
    dark: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {

    // The dark flag defaults to the system setting, and MaterialTheme gets the matching isLight
    // value as its negation.
    val colors = if (dark) darkColors() else lightColors()

    ProvideEmeraldThemeValues(colors) {
        MaterialTheme(
            colors = EmeraldTheme.colors.toMaterialColors(isLight = !dark),
            typography = EmeraldTheme.typography.toMaterialTypography(),
            shapes = MaterialTheme.shapes,
        ) {
            // Text in the content defaults to the Emerald body style, with its color replaced by
            // textPrimary.
            ProvideTextStyle(
                value = EmeraldTheme.typography.getBody().copy(
                    color = EmeraldTheme.colors.textPrimary,
                ),
                content = content,
            )
        }
    }
}

@Composable
fun ProvideEmeraldThemeValues(
    emeraldColors: EmeraldColors = EmeraldTheme.colors,
    emeraldTypography: EmeraldTypography = EmeraldTheme.typography,
    content: @Composable () -> Unit,
) {
    // One remembered colors instance, refreshed from the passed colors on every composition
    val colors = remember { emeraldColors.copy() }
    colors.copyColorsFrom(emeraldColors)

    // LocalContentColor takes textPrimary straight from the argument, while LocalEmeraldColors
    // gets the remembered copy, so its object identity stays the same across recompositions.
    CompositionLocalProvider(
        LocalContentColor provides emeraldColors.textPrimary,
        LocalEmeraldColors provides colors,
        LocalTypography provides emeraldTypography,
        content = content
    )
}

/** The app's screens wrap their content in this: the Emerald theme with the system's light or dark. */
@Composable
fun applyEmeraldTheme(content: @Composable () -> Unit) = EmeraldTheme(content = content)
