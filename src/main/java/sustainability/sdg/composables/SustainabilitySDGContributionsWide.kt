/*
 * Renders a wide row that sets a portfolio's SDG contribution breakdown beside a benchmark's, each
 * shown as a pie chart followed by a six-row legend. SustainabilitySDGContributionsWide turns
 * sdg.getPortfolio() and sdg.getBenchmark() into chart portions, then passes the same SDG to
 * ContributionsPortfolio and ContributionsBenchmark. Those two read the same two sources again to
 * format each category's value. Both legends list the categories in the same fixed order, from
 * very positive to no data. Only the benchmark side takes the info callback.
 */
package sustainability.sdg.composables

import androidx.compose.ui.semantics.disabled
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import sustainability.composables.PieChart
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.model.SDG
import component.text.Text
import androidx.compose.ui.draw.alpha
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.sustainability.utility.SustainabilityUtils

/**
 * Legend for the benchmark, with each formatted value in the note slot and the subtitle always
 * null. If getBenchmark() returns null, every note falls back to an empty string, so all six
 * titles and colors still render.
 */
@Composable
fun ContributionsBenchmark(
    sdg: SDG,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The info callback reaches only this title; none of the contribution rows below receives
        // it.
        ClickableBenchmarkTitle(onInfoClick)
        // Contribution
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_very_positive),
            color = EmeraldTheme.colors.contribution.veryPositive,
            subtitle = null,
            note = sdg.getBenchmark()?.formatFirstMetric() ?: "",
        )
        // Each row pairs its category with the metric of the same rank: first metric with very
        // positive, second with positive, and so on down to sixth with no data. Reordering rows
        // without also changing the formatter calls would mislabel the values.
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_positive),
            color = EmeraldTheme.colors.contribution.positive,
            subtitle = null,
            note = sdg.getBenchmark()?.formatSecondMetric() ?: "",
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_neutral),
            color = EmeraldTheme.colors.contribution.neutral,
            subtitle = null,
            note = sdg.getBenchmark()?.formatThirdMetric() ?: "",
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_negative),
            color = EmeraldTheme.colors.contribution.negative,
            subtitle = null,
            note = sdg.getBenchmark()?.formatFourthMetric() ?: "",
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_very_negative),
            color = EmeraldTheme.colors.contribution.veryNegative,
            subtitle = null,
            note = sdg.getBenchmark()?.formatFifthMetric() ?: "",
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_no_data),
            color = EmeraldTheme.colors.contribution.noData,
            subtitle = null,
            note = sdg.getBenchmark()?.formatSixthMetric() ?: "",
        )
    }
}

/**
 * Mirror of the benchmark legend, except that values go into the subtitle slot and the note is
 * always null. The heading is a plain Text with no click handling, and a null portfolio yields six
 * empty subtitles.
 */
@Composable
fun ContributionsPortfolio(
    sdg: SDG,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.sustainability_sdg_contributions_your_portfolio),
            style = EmeraldTheme.typography.subtitle,
            color = EmeraldTheme.colors.textPrimary,
        )
        // Contribution
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_very_positive),
            color = EmeraldTheme.colors.contribution.veryPositive,
            subtitle = sdg.getPortfolio()?.formatFirstMetric() ?: "",
            note = null,
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_positive),
            color = EmeraldTheme.colors.contribution.positive,
            subtitle = sdg.getPortfolio()?.formatSecondMetric() ?: "",
            note = null,
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_neutral),
            color = EmeraldTheme.colors.contribution.neutral,
            subtitle = sdg.getPortfolio()?.formatThirdMetric() ?: "",
            note = null,
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_negative),
            color = EmeraldTheme.colors.contribution.negative,
            subtitle = sdg.getPortfolio()?.formatFourthMetric() ?: "",
            note = null,
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_very_negative),
            color = EmeraldTheme.colors.contribution.veryNegative,
            subtitle = sdg.getPortfolio()?.formatFifthMetric() ?: "",
            note = null,
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_no_data),
            color = EmeraldTheme.colors.contribution.noData,
            subtitle = sdg.getPortfolio()?.formatSixthMetric() ?: "",
            note = null,
        )
    }
}

/**
 * Lays out chart, legend, chart, legend with weights 1, 2, 1 and 2. Each chart therefore gets a
 * sixth of the width left after padding and spacing, and each legend a third. For example, 600dp
 * of remaining width gives 100dp per chart and 200dp per legend. The inset value is passed as
 * initialValue to both charts.
 */
@Composable
fun SustainabilitySDGContributionsWide(
    sdg: SDG,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
    inset: Float = 0f,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space_2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Built on every recomposition from the current SDG, with no remember, so the chart always
        // reflects the latest portfolio data.
        val portfolioChart = SustainabilityUtils.buildChartData(sdg.getPortfolio())
        PieChart(
            portions = portfolioChart,
            modifier =
                Modifier
                    .semantics { disabled() }
                    .weight(1f),
            initialValue = inset,
        )
        ContributionsPortfolio(
            sdg = sdg,
            modifier = Modifier.weight(2f),
        )
        // Built independently from the benchmark, so the two charts can differ in portions even
        // though they share the same inset.
        val benchmarkChart = SustainabilityUtils.buildChartData(sdg.getBenchmark())
        PieChart(
            portions = benchmarkChart,
            modifier =
                Modifier
                    .semantics { disabled() }
                    .weight(1f)
                    .alpha(0.6f),
            initialValue = inset,
        )
        // Placed last in the row, so the benchmark legend ends up at the trailing edge.
        ContributionsBenchmark(
            sdg = sdg,
            modifier = Modifier.weight(2f),
            onInfoClick = onInfoClick,
        )
    }
}
