package compose.component.navigation

import androidx.compose.runtime.Composable
import app.ui.widgets.EmeraldDivider

/**
 * The line between two menu rows: the full-width divider, inset like the rows' content.
 */
@Composable
fun NavigationDivider() {
    EmeraldDivider(indent = true)
}
