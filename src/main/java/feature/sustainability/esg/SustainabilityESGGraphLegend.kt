/*
 * Draws the legend for an ESG risk chart. The top row puts two images at opposite ends above a
 * divider. The bottom row holds five coloured label cells, ordered from very low to very high
 * risk. SustainabilityESGGraphLegend builds the layout and calls GraphText once per risk band.
 * Each label comes from a helper that picks a "combined" or a "range" string resource from
 * isCombined, which defaults to ScreenDetector.isTablet(). The whole legend, its label row and
 * every cell are marked invisible to accessibility services.
 */
package feature.sustainability.esg

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.utils.ScreenDetector
import com.priletia.core.resources.R
import component.text.Text

/**
 * Declared on RowScope so that Modifier.weight is available. Each cell's share of the row is its
 * weight divided by the sum of all weights. The text stays at 10 sp and is kept to one line.
 */
@Composable
fun RowScope.GraphText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    weight: Float = 1f,
) {
    // weight is applied before background, so the colour fills the whole weighted width of the
    // cell, not just the text.
    Text(
        text = text,
        modifier =
            modifier
                .weight(weight)
                .background(color = color),
        style =
            EmeraldTheme.typography.bodySmall.copy(
                fontSize = 10.sp,
            ),
        color = EmeraldTheme.colors.text,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}

/**
 * The isCombined default is evaluated on each call where the caller omits it. The same value goes
 * to all five label helpers, so the cells never mix the two string sets.
 */
@Composable
fun SustainabilityESGGraphLegend(
    modifier: Modifier = Modifier,
    isCombined: Boolean = ScreenDetector.isTablet(),
) {
    Column(
        modifier =
            modifier.semantics(mergeDescendants = true) {
                // mergeDescendants together with invisibleToUser keeps the whole legend subtree
                // out of screen readers.
                invisibleToUser()
            },
    ) {
        // Absolute.SpaceBetween pins the first image to the left edge and the second to the right,
        // even in right-to-left layouts. Alignment.Bottom lines both images up on the divider when
        // their heights differ.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            Image(painter = painterResource(R.drawable.esg_trees), contentDescription = null)
            Image(painter = painterResource(R.drawable.esg_factory), contentDescription = null)
        }
        HorizontalDivider(
            modifier = Modifier.padding(bottom = SpacingTokens.Space_0_5),
            thickness = 1.dp,
            color = EmeraldTheme.colors.chart.divider,
        )
        // The four 3 dp gaps are taken out first, and the weights then split the remaining width
        // among the cells.
        Row(
            modifier =
                Modifier
                    .semantics(mergeDescendants = true) {
                        invisibleToUser()
                    }.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterHorizontally),
        ) {
            GraphText(
                text = getVeryLowRiskText(isCombined),
                color = EmeraldTheme.colors.chart.veryLow,
                modifier =
                    Modifier.semantics {
                        invisibleToUser()
                    },
            )
            GraphText(
                text = getLowRiskText(isCombined),
                color = EmeraldTheme.colors.chart.low,
                modifier =
                    Modifier.semantics {
                        invisibleToUser()
                    },
            )
            GraphText(
                text = getMediumRiskText(isCombined),
                color = EmeraldTheme.colors.chart.medium,
                modifier =
                    Modifier.semantics {
                        invisibleToUser()
                    },
            )
            GraphText(
                text = getHighRiskText(isCombined),
                color = EmeraldTheme.colors.chart.high,
                modifier =
                    Modifier.semantics {
                        invisibleToUser()
                    },
            )
            // With weights 1, 1, 1, 1 and 2, this cell gets 2/6 of the width left after the gaps.
            // For example, 300 dp minus 12 dp leaves 288 dp, giving 96 dp here and 48 dp for each
            // other cell.
            GraphText(
                text = getVeryHighRiskText(isCombined),
                color = EmeraldTheme.colors.chart.veryHigh,
                modifier =
                    Modifier.semantics {
                        invisibleToUser()
                    },
                weight = 2f,
            )
        }
    }
}

// Helper composables to fetch risk text
@Composable
fun getHighRiskText(isCombined: Boolean): String =
    if (isCombined) {
        // stringResource resolves against the current configuration, so the label follows locale
        // changes on recomposition.
        stringResource(R.string.sustainability_summary_esg_high_risk_combined)
    } else {
        stringResource(R.string.sustainability_summary_esg_range_high_risk)
    }

@Composable
fun getLowRiskText(isCombined: Boolean): String =
    if (isCombined) {
        stringResource(R.string.sustainability_summary_esg_low_risk_combined)
    } else {
        stringResource(R.string.sustainability_summary_esg_range_low_risk)
    }

@Composable
fun getMediumRiskText(isCombined: Boolean): String =
    if (isCombined) {
        stringResource(R.string.sustainability_summary_esg_medium_risk_combined)
    } else {
        stringResource(R.string.sustainability_summary_esg_range_medium_risk)
    }

@Composable
fun getVeryHighRiskText(isCombined: Boolean): String =
    if (isCombined) {
        stringResource(R.string.sustainability_summary_esg_very_high_risk_combined)
    } else {
        stringResource(R.string.sustainability_summary_esg_range_very_high_risk)
    }

/**
 * Like the other helpers, this one returns only one of two fixed resources and has no fallback.
 */
@Composable
fun getVeryLowRiskText(isCombined: Boolean): String =
    if (isCombined) {
        stringResource(R.string.sustainability_summary_esg_very_low_risk_combined)
    } else {
        stringResource(R.string.sustainability_summary_esg_range_very_low_risk)
    }
