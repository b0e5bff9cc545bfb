package sustainability.sdg.composables

import L0.z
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
import k0.a
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.sustainability.utility.SustainabilityUtils

/**
 * Benchmark column: each row fills percentage and leaves percentageYourPortfolio null, the reverse
 * of ContributionsPortfolio. When sdg.benchmark is null, all six rows still render, each with ""
 * as its value.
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
        // Only the benchmark column has the clickable title, so onInfoClick reaches just this side
        // of the wide layout.
        ClickableBenchmarkTitle(onInfoClick)
        // Contribution
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_very_positive),
            color = EmeraldTheme.colors.contribution.veryPositive,
            percentageYourPortfolio = null,
            percentage = sdg.benchmark?.veryPositive ?: "",
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_positive),
            color = EmeraldTheme.colors.contribution.positive,
            percentageYourPortfolio = null,
            percentage = sdg.benchmark?.positive ?: "",
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_neutral),
            color = EmeraldTheme.colors.contribution.neutral,
            percentageYourPortfolio = null,
            percentage = sdg.benchmark?.neutral ?: "",
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_negative),
            color = EmeraldTheme.colors.contribution.negative,
            percentageYourPortfolio = null,
            percentage = sdg.benchmark?.negative ?: "",
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_very_negative),
            color = EmeraldTheme.colors.contribution.veryNegative,
            percentageYourPortfolio = null,
            percentage = sdg.benchmark?.veryNegative ?: "",
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_no_data),
            color = EmeraldTheme.colors.contribution.noData,
            percentageYourPortfolio = null,
            percentage = sdg.benchmark?.noData ?: "",
        )
    }
}

/**
 * Portfolio column: fills percentageYourPortfolio and passes null for percentage. A null
 * sdg.portfolio gives six rows with "". The rows follow the same order as the benchmark column,
 * very positive down to no data, so the two lists read side by side.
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
            percentageYourPortfolio = sdg.portfolio?.veryPositive ?: "",
            percentage = null,
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_positive),
            color = EmeraldTheme.colors.contribution.positive,
            percentageYourPortfolio = sdg.portfolio?.positive ?: "",
            percentage = null,
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_neutral),
            color = EmeraldTheme.colors.contribution.neutral,
            percentageYourPortfolio = sdg.portfolio?.neutral ?: "",
            percentage = null,
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_negative),
            color = EmeraldTheme.colors.contribution.negative,
            percentageYourPortfolio = sdg.portfolio?.negative ?: "",
            percentage = null,
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_very_negative),
            color = EmeraldTheme.colors.contribution.veryNegative,
            percentageYourPortfolio = sdg.portfolio?.veryNegative ?: "",
            percentage = null,
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_no_data),
            color = EmeraldTheme.colors.contribution.noData,
            percentageYourPortfolio = sdg.portfolio?.noData ?: "",
            percentage = null,
        )
    }
}

/**
 * Lays the portfolio chart and list, then the benchmark chart and list, in one row. Weights
 * 1:2:1:2 split the width left after padding and arrangement spacing into sixths, e.g. 600 gives
 * 100, 200, 100, 200. Both charts get the same inset.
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
        horizontalArrangement = Arrangement.b(),
        verticalAlignment = Alignment.i(),
    ) {
        // sdg.portfolio is nullable, as the ?. in ContributionsPortfolio shows, so buildChartData
        // receives whatever value it holds, null included.
        val portfolioChart = SustainabilityUtils.buildChartData(sdg.portfolio)
        PieChart(
            data = portfolioChart,
            modifier =
                Modifier
                    .semantics { z() }
                    .weight(1f),
            inset = inset,
        )
        ContributionsPortfolio(
            sdg = sdg,
            modifier = Modifier.weight(2f),
        )
        // Built from sdg.benchmark, which is also nullable. This chart sits beside the benchmark
        // list, so reordering the row's children breaks the pairing of each chart with its list.
        val benchmarkChart = SustainabilityUtils.buildChartData(sdg.benchmark)
        PieChart(
            data = benchmarkChart,
            modifier =
                Modifier
                    .semantics { z() }
                    .weight(1f)
                    .a(0.6f),
            inset = inset,
        )
        ContributionsBenchmark(
            sdg = sdg,
            modifier = Modifier.weight(2f),
            onInfoClick = onInfoClick,
        )
    }
}
