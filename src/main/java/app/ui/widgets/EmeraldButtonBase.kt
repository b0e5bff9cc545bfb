package app.ui.widgets

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.emerald.theme.EmeraldTheme

/**
 * The plain Emerald action button: its text on the primary button colour; a disabled button
 * ignores clicks.
 */
@Composable
fun EmeraldButtonBase(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = EmeraldTheme.colors.primaryButton,
    ) {
        Text(text = text, style = EmeraldTheme.typography.body)
    }
}
