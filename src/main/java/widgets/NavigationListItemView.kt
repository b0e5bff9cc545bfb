/*
 * Draws a full-width clickable row: an optional 24 dp icon, a label filling the middle, and an
 * optional badge at the end. The whole entry has one accessibility description, set on the row, so
 * the icon adds none of its own.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import component.text.Text

/**
 * One entry of the menu screen: its icon, label and, when given, a badge; the whole row is the
 * click target. An icon of 0 draws none.
 */
@Composable
fun NavigationListItemView(
    icon: Int,
    contentDescription: String,
    label: String,
    badge: String?,
    onClicked: () -> Unit,
) {
    // clickable comes before padding, so the padding lies inside the click target and taps
    // anywhere on the row, its edges included, run onClicked.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { this.contentDescription = contentDescription }
            .clickable(onClick = onClicked)
            .padding(horizontal = SpacingTokens.space_2, vertical = SpacingTokens.space_2),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space_2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon ids are resource ids, and 0 draws no icon here.
        if (icon != 0) {
            // The description is null because the row's semantics already describe the entry.
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        }
        // weight(1f) gives the label all width the icon and badge leave, which pushes the badge to
        // the row's end.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = EmeraldTheme.typography.body,
            color = EmeraldTheme.colors.headingText,
            textAlign = TextAlign.Start,
        )
        // Only null hides the badge; an empty string still draws one.
        if (badge != null) {
            Badge { Text(text = badge) }
        }
    }
}
