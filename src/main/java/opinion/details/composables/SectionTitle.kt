/*
 * Draws a section header bar: one line of text in h6Medium on the alternate surface colour,
 * spanning the full width. Top padding (space_4) is larger than bottom (space_2), and children
 * align to the bottom. The extra space therefore sits above the label, separating it from the
 * preceding section.
 */
package opinion.details.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import component.text.Text

@Composable
fun SectionTitle(
    text: String,
    modifier: Modifier = Modifier
) {
    // spacedBy inserts its 10dp only between children, so with the single Text it adds no space.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(EmeraldTheme.colors.surfaceAlternate)
            .padding(
                start = SpacingTokens.space_2,
                top = SpacingTokens.space_4,
                end = SpacingTokens.space_2,
                bottom = SpacingTokens.space_2
            ),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start)
    ) {
        Text(
            text = text,
            style = EmeraldTheme.typography.h6Medium
        )
    }
}
