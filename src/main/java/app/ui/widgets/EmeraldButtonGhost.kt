package app.ui.widgets

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme

/**
 * The Emerald ghost button: its text on the ghost button colours, without elevation; a secondary
 * action beside an EmeraldButtonBase.
 */
@Composable
fun EmeraldButtonGhost(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = EmeraldTheme.colors.buttonGhostColors,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
    ) {
        Text(text = text, style = EmeraldTheme.typography.body)
    }
}
