/*
 * Renders one line of header text in the theme's body style and header color, inside a row the
 * caller can position through its modifier.
 */
package app.buysell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import component.text.Text

@Composable
fun Header(
    text: String,
    modifier: Modifier = Modifier
) {
    // spacedBy(10.dp) adds gaps only between children, so with this single Text it adds no space.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = text,
            style = EmeraldTheme.typography.bodyStyle,
            color = EmeraldTheme.colors.textHeader
        )
    }
}
