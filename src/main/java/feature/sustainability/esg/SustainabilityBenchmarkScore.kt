/*
 * Renders a score card: a small grey label over the portfolio score in large type, a divider, then
 * a row pairing the benchmark label and score with a tappable info icon, and a closing divider.
 * Both scores arrive as ready-made strings and are shown unchanged, so the caller handles any
 * formatting. The only interaction is the icon tap, which is forwarded to onInfoClick, and the
 * only state held is the remembered interaction source.
 */
package feature.sustainability.esg

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.emeraldDivider
import com.priletia.core.resources.R
import androidx.compose.material3.Text

@Composable
fun SustainabilityBenchmarkScore(portfolioScore: String, benchmarkScore: String, onInfoClick: () -> Unit, modifier: Modifier = Modifier) {
    // Merging descendants makes accessibility services treat the labels, scores and icon as one
    // node, and the test tag lets UI tests find the whole card.
    Column(
        modifier = modifier
            .padding(top = SpacingTokens.space_3)
            .testTag(tag = "BENCHMARK_SCORE_TEST_TAG")
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.sustainability_summary_esg_portfolio_score),
            color = EmeraldTheme.colors.palette.grey600,
            fontSize = EmeraldTheme.fontSizes.smallFontSize,
        )
        Text(text = portfolioScore, fontSize = EmeraldTheme.fontSizes.largeFontSize)
        Spacer(Modifier.height(SpacingTokens.space_1))
        emeraldDivider(vertical = false)
        Row(
            modifier = Modifier.padding(top = SpacingTokens.space_2, bottom = SpacingTokens.space_1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets this column take all the width left after the fixed 48dp box, which
            // pushes the info icon to the row's end edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.sustainability_summary_esg_benchmark_score),
                    color = EmeraldTheme.colors.palette.grey600,
                    fontSize = EmeraldTheme.fontSizes.smallFontSize,
                )
                Text(
                    text = benchmarkScore,
                    color = EmeraldTheme.colors.palette.grey600,
                    fontSize = EmeraldTheme.fontSizes.mediumFontSize,
                )
            }
            // Remembered so the same interaction source survives recomposition, since a new
            // instance on each pass would drop press state the ripple is tracking.
            val interactionSource = remember { MutableInteractionSource() }

            // The 48dp box, not the smaller centred icon, is the tap target, and the unbounded
            // ripple can spread past the box edges in the theme's highlighted colour.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clickable(
                        interactionSource,
                        indication = ripple(bounded = false, color = EmeraldTheme.colors.highlighted),
                        onClick = { onInfoClick.invoke() },
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The content description gives screen readers a label for the icon, which
                // otherwise carries no text.
                Image(
                    painterResource(R.drawable.sy_others_info),
                    contentDescription = stringResource(id = R.string.portfolio_overview_tooltip_acc)
                )
            }
        }
        emeraldDivider(vertical = false)
    }
}
