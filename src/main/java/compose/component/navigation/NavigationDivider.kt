package compose.component.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme

/**
 * The thin full-width line between the entries of the menus and lists; the caller's modifier may
 * inset it.
 */
@Composable
fun NavigationDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = EmeraldTheme.colors.controlHighlight
    )
}
