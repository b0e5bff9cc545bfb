/*
 * Draws one row of an opinion history: a date label on the left and an OpinionTag for the opinion
 * and its value on the right. The date string is formatted through DateAndPriceFormatter and
 * inserted into one of two string templates, chosen by isPrevious. The whole row is merged into
 * one accessibility node, so the label and tag are read together.
 */
package opinion.details.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.emerald.theme.EmeraldTheme
import app.format.DateAndPriceFormatter
import app.buysell.ui.OpinionTag
import com.priletia.core.resources.R
import component.text.Text
import androidx.compose.ui.res.stringResource

@Composable
fun OpinionSectionItem(
    dateIso: String?,
    opinion: String,
    value: String?,
    isPrevious: Boolean,
    modifier: Modifier = Modifier
) {
    val color = EmeraldTheme.colors
    val spacing = app.emerald.theme.SpacingTokens
    // A null dateIso becomes an empty string rather than being skipped, so the template still gets
    // its date argument.
    val formattedDate = dateIso?.let { DateAndPriceFormatter.formatIsoDateTime(it) } ?: ""
    // Both templates receive the same formatted date; only the surrounding wording differs between
    // previous and actual.
    val label = if (isPrevious) stringResource(R.string.buy_sell_opinion_previous_time, formattedDate) else stringResource(
        R.string.buy_sell_opinion_actual_time, formattedDate
    )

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
        // The Row measures unweighted children first, so the tag gets its natural width and
        // weight(1f) gives this label whatever width is left.
        Text(
            text = label,
            color = color.textSecondary,
            style = EmeraldTheme.typography.body,
            modifier = Modifier.fillMaxWidth().weight(1f)
        )

        OpinionTag(
            opinion,
            value,
            Modifier.wrapContentWidth()
        )
    }
}
