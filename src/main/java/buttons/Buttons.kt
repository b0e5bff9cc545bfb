@file:JvmName("ButtonsKt")

package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme

/**
 * Colours of a selected filter chip button: the selected surface behind the (positive) content.
 */
@Composable
fun selectedFilterButtonColors(): ButtonColors {
    val palette = EmeraldTheme.instance.emeraldColors
    return ButtonDefaults.buttonColors(
        backgroundColor = palette.selectedSurface,
        contentColor = palette.positive
    )
}

/**
 * Colours of an unselected filter chip button: an outlined button on the screen background.
 */
@Composable
fun filterButtonColors(): ButtonColors {
    val palette = EmeraldTheme.instance.emeraldColors
    return ButtonDefaults.outlinedButtonColors(
        backgroundColor = palette.background,
        contentColor = palette.textSecondary
    )
}

/**
 * The thin outline of an unselected filter chip button.
 */
@Composable
fun filterButtonBorder(): BorderStroke =
    BorderStroke(1.dp, EmeraldTheme.instance.emeraldColors.border)
