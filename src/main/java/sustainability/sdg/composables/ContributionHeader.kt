/*
 * Lays out the column headings for the contribution list: impact, portfolio and benchmark labels
 * in one full-width row, padded horizontally with space_3 like the rows ContributionItem draws.
 * All three labels are hidden from accessibility services, since ContributionItem already puts the
 * same strings in front of each spoken value.
 */
package sustainability.sdg.composables

import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.priletia.core.resources.R
import component.text.Text
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

@Composable
fun ContributionHeader(modifier: Modifier = Modifier) {
    // SpaceBetween has no free space to distribute, because every child is weighted and the
    // weighted children fill the whole row.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = SpacingTokens.space_3),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each label gets weight 0.3f; Row gives each weighted child its weight over the sum (0.9)
        // of the free width, so three equal weights mean one third each, e.g. 300dp of free width
        // becomes 100dp per column.
        val impactText = stringResource(R.string.sustainability_sdg_contributions_impact)
        Text(
            text = impactText,
            modifier =
                Modifier.semantics(mergeDescendants = false) {
                    // invisibleToUser removes the visible heading from the accessibility tree, so
                    // screen readers do not announce it as a separate element.
                    invisibleToUser()
                }.weight(0.3f),
            style = EmeraldTheme.typography.columnHeader,
            color = EmeraldTheme.colors.secondaryText,
        )
        val portfolioText = stringResource(R.string.sustainability_sdg_contributions_portfolio)
        Text(
            text = portfolioText,
            modifier =
                Modifier.semantics(mergeDescendants = false) {
                    invisibleToUser()
                }.weight(0.3f),
            style = EmeraldTheme.typography.columnHeader,
            color = EmeraldTheme.colors.secondaryText,
            textAlign = TextAlign.Start,
        )
        val benchmarkText = stringResource(R.string.sustainability_sdg_contributions_benchmark)
        Text(
            text = benchmarkText,
            modifier =
                Modifier.semantics(mergeDescendants = false) {
                    invisibleToUser()
                }.weight(0.3f),
            style = EmeraldTheme.typography.columnHeader,
            color = EmeraldTheme.colors.secondaryText,
            textAlign = TextAlign.Start,
        )
    }
}
