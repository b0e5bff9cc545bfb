/*
 * Draws one contribution row: a small colored swatch, the title, and the optional subtitle and
 * note in weighted columns sized like ContributionHeader's labels. The individual texts are hidden
 * from accessibility, and the Row instead merges into one node whose content description joins
 * each value to its column label, so a screen reader reads the row as one labeled entry.
 */
package sustainability.sdg.composables

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.priletia.core.resources.R
import component.text.Text
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

/**
 * subtitle and note are nullable; a null value removes both its visible cell and its labeled part
 * of the spoken description.
 */
@Composable
fun ContributionItem(
    color: Color,
    title: String,
    subtitle: String?,
    note: String?,
    modifier: Modifier = Modifier,
) {
    val impactTitle = stringResource(R.string.sustainability_sdg_contributions_impact)
    val portfolioTitle = stringResource(R.string.sustainability_sdg_contributions_portfolio)
    val benchmarkTitle = stringResource(R.string.sustainability_sdg_contributions_benchmark)
    Row(
        modifier =
            modifier
                .semantics(mergeDescendants = true) {
                    // Built by plain concatenation with only newlines as separators; for subtitle
                    // S and a null note it is impact label + title + newline + portfolio label + S
                    // + newline, and with both null only impact label + title + newline remains.
                    contentDescription = (
                        impactTitle + title + "\n" +
                            (
                                subtitle
                                    ?.let { portfolioTitle + it + "\n" } ?: ""
                            ) +
                            (
                                note
                                    ?.let { benchmarkTitle + it } ?: ""
                            )
                    )
                }.fillMaxWidth()
                .padding(
                    horizontal = SpacingTokens.space_3,
                    vertical = SpacingTokens.space_2,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An unweighted 12dp square; clip comes before background so the fill follows the 1dp
        // rounded corners.
        Box(
            modifier =
                Modifier
                    .size(12.dp)
                    .clip(RoundedCornerShape(1.dp))
                    .background(color),
        )
        Text(
            modifier = Modifier.semantics { invisibleToUser() }.weight(0.3f).padding(start = SpacingTokens.space_2),
            text = title,
            style = EmeraldTheme.typography.itemTitle,
        )
        // When subtitle is null no Text is emitted, so note becomes the second weighted child and
        // the two 0.3f cells each take half of the width left after the 12dp swatch.
        subtitle?.let {
            Text(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    invisibleToUser()
                }.weight(0.3f),
                text = it,
                style = EmeraldTheme.typography.itemValue,
                textAlign = TextAlign.Start,
            )
        }
        note?.let {
            Text(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    invisibleToUser()
                }.weight(0.3f),
                text = it,
                style = EmeraldTheme.typography.itemValue,
                color = EmeraldTheme.colors.secondaryText,
                textAlign = TextAlign.Start,
            )
        }
    }
}
