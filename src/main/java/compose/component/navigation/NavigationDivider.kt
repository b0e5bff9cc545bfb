package compose.component.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.widgets.EmeraldDivider

/**
 * The line between two menu rows: the full-width divider, inset like the rows' content.
 */
@Composable
fun NavigationDivider(modifier: Modifier = Modifier) {
    EmeraldDivider(modifier, indent = true)
}
