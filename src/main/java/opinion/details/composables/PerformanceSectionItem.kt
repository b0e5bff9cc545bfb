/*
 * Draws one row of a performance table: the period name on the left and the value as a percentage
 * on the right. The value's text is colored by its sign. A missing value shows empty text in the
 * primary color. The row is merged into one accessibility node.
 */
package opinion.details.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.emerald.theme.EmeraldTheme
import component.text.Text
import numbers.Formatters

@Composable
fun PerformanceSectionItem(
    period: String,
    value: Double?,
    modifier: Modifier = Modifier
) {
    val color = EmeraldTheme.colors
    val spacing = app.emerald.theme.SpacingTokens
    val formatted = value?.let { Formatters.formatPercentage(it) } ?: ""
    // Null is checked first so the later comparisons work on a non-null Double. For example, 2.5
    // gives emerald500, -1.0 gives red17, and 0.0 falls to textPrimary, as does NaN, because both
    // comparisons are false.
    val textColor = when {
        value == null -> color.textPrimary
        value > 0.0 -> EmeraldTheme.emeraldColors.emerald500
        value < 0.0 -> EmeraldTheme.emeraldColors.red17
        else -> color.textPrimary
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color.surface)
            .padding(spacing.space_2)
            // Read the row as a single accessibility node
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weighting the period text makes the Row measure the percentage first at its natural
        // width, so the period only takes the remaining space.
        Text(
            text = period,
            color = color.textSecondary,
            style = EmeraldTheme.typography.body,
            modifier = Modifier.fillMaxWidth().weight(1f)
        )
        Text(
            text = formatted,
            color = textColor,
            style = EmeraldTheme.typography.caption
        )
    }
}
