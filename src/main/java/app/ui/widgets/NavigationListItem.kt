/*
 * Builds the optional click modifier first and puts it at the front of the row's chain, then lays
 * out the icon and a text column.
 */
package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.Space_2
import component.text.Text

/**
 * A menu row: icon, title and an optional description. A click reports the row's id; without
 * onItemClicked the row is not clickable.
 */
@Composable
fun NavigationListItem(
    id: Int,
    icon: Int,
    title: String,
    description: String?,
    onItemClicked: ((Int) -> Unit)?,
) {
    // A null callback gives the plain Modifier, so the row gets no click handling or ripple.
    val clickModifier = onItemClicked?.let { Modifier.clickable { it(id) } } ?: Modifier
    // Because clickable comes before fillMaxWidth and padding, the whole full-width padded row is
    // the tap target.
    Row(
        modifier = clickModifier.fillMaxWidth().padding(Space_2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription keeps the icon out of accessibility, so only the texts are
        // read.
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Column(modifier = Modifier.padding(start = Space_2)) {
            Text(text = title, color = EmeraldTheme.colors.text, style = EmeraldTheme.typography.title, textAlign = TextAlign.Start)
            // Only a null description skips the second Text; an empty string still adds one.
            description?.let {
                Text(text = it, color = EmeraldTheme.colors.text, style = EmeraldTheme.typography.body, textAlign = TextAlign.Start)
            }
        }
    }
}
