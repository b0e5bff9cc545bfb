/*
 * Stacks up to two recent queries as RecentSearchItem rows in a full-width, surface-coloured
 * column, passing the same onClick to each row.
 */
package accountoperations.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.emerald.theme.EmeraldTheme

@Composable
fun RecentSearchList(
    recentQueries: Pair<String?, String?>,
    onClick: (String) -> Unit = {}
) {
    Box(
        modifier = Modifier.background(EmeraldTheme.colors.border),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(EmeraldTheme.colors.surface)) {
            // The second element is drawn above the first, and a null element is skipped, so a
            // pair of two nulls gives an empty column.
            recentQueries.second?.let {
                RecentSearchItem(it, onClick)
            }
            recentQueries.first?.let {
                RecentSearchItem(it, onClick)
            }
        }
    }
}
