package theme

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

/** The app's compose theme under the name the screens import: the Emerald theme. */
typealias AppTheme = EmeraldTheme

/** Wraps content in the app's theme (the Emerald theme with the system's light or dark). */
@Composable
fun AppTheme(content: @Composable () -> Unit) = EmeraldTheme(content = content)

@Composable
fun applyAppTheme(content: @Composable () -> Unit) = EmeraldTheme(content = content)

object Dimens {
    /** The default gap around a screen's blocks. */
    val space: Dp = SpacingTokens.space_2
}

/** Side of the square image shown in the large content view. */
val LargeImageSize: Dp = SpacingTokens.space_6

/** The amount fields of the amount filter: no underline, the error colour while the amount is invalid. */
@Composable
fun amountTextFieldColors(isInvalid: Boolean): TextFieldColors {
    val text = if (isInvalid) EmeraldTheme.colors.error else EmeraldTheme.colors.textPrimary
    return TextFieldDefaults.textFieldColors(
        textColor = text,
        backgroundColor = Color.Transparent,
        cursorColor = text,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        placeholderColor = EmeraldTheme.colors.textTertiary,
    )
}

/** The footer button of the amount filter: the primary button's colours. */
@Composable
fun amountFilterButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = EmeraldTheme.colors.primary,
    contentColor = EmeraldTheme.colors.onPrimary,
    disabledBackgroundColor = EmeraldTheme.colors.surfaceAlternate,
    disabledContentColor = EmeraldTheme.colors.textQuaternary,
)

@Composable
fun amountTextSelectionColors(): TextSelectionColors = TextSelectionColors(
    handleColor = EmeraldTheme.colors.primary,
    backgroundColor = EmeraldTheme.colors.primary.copy(alpha = 0.4f),
)
