/*
 * Draws one tappable row of a recent-search list: a history icon beside the query text, with a
 * divider underneath. Tapping the row returns that query string through onClick, which does
 * nothing by default.
 */
package accountoperations.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.priletia.core.resources.R
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

@Composable
fun RecentSearchItem(
    searchQuery: String,
    onClick: (String) -> Unit = {}
) {
    // The clickable modifier is on the outer Column, so the padding and the divider also respond
    // to taps.
    Column(modifier = Modifier.clickable { onClick(searchQuery) }) {
        Row(
            modifier = Modifier.padding(
                horizontal = SpacingTokens.space_2,
                vertical = SpacingTokens.space_3
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With contentDescription null, screen readers announce only the query text, and
            // Color.Unspecified keeps the drawable's own colours untinted.
            Icon(
                painter = painterResource(id = R.drawable.sy_datetime_timetravel),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(SpacingTokens.space_1))
            Text(
                text = searchQuery,
                color = EmeraldTheme.colors.textPrimary,
                style = EmeraldTheme.typography.body
            )
        }
        // Every item ends with this line, so stacked items are separated by borders.
        Divider(color = EmeraldTheme.colors.border)
    }
}
