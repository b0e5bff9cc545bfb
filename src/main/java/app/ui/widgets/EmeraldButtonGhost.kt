package app.ui.widgets

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import app.emerald.theme.EmeraldTheme

/**
 * The Emerald ghost button: its text on the theme's ghost button colours, without elevation; a
 * disabled button ignores clicks.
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
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        colors = EmeraldTheme.colors.buttonGhostColors,
    ) {
        Text(text = text, style = EmeraldTheme.typography.body)
    }
}
