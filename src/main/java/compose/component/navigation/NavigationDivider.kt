package compose.component.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.widgets.EmeraldDivider

/**
 * The line between two menu rows: the full-width divider, inset like the rows' content; the
 * caller's modifier may inset it further.
 */
@Composable
fun NavigationDivider(modifier: Modifier = Modifier) {
    EmeraldDivider(modifier = modifier, indent = true)
}
