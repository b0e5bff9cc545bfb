package app.search

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.emerald.theme.EmeraldTheme

/**
 * Colours of the Emerald search bar: an enabled bar is a white field, a disabled one sits on the
 * secondary background; neither draws the material underline.
 */
object EmeraldSearchBarStyle {

    val instance: EmeraldSearchBarStyle get() = this

    @Composable
    fun customTextSelectionColors(): TextSelectionColors {
        val primary = EmeraldTheme.instance.emeraldColors.primary
        return TextSelectionColors(handleColor = primary, backgroundColor = primary.copy(alpha = 0.4f))
    }

    @Composable
    fun colors(enabled: Boolean): TextFieldColors {
        val palette = EmeraldTheme.instance.emeraldColors
        return TextFieldDefaults.textFieldColors(
            textColor = palette.textPrimary,
            backgroundColor = if (enabled) palette.background else palette.backgroundSecondary,
            cursorColor = palette.primary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            placeholderColor = palette.placeholderText
        )
    }
}
