/*
 * Builds a scrollable screen showing how a portfolio tracks against the Paris agreement. From top
 * to bottom it shows the portfolio and benchmark scores, a title, body text, and a two-row legend,
 * followed by one chart row and a divider for each filtered data point. The filtered list and the
 * shared chart maximum sit in `remember` blocks without keys. They are therefore computed from the
 * `agreement` seen on first composition, and later changes to it are not picked up. Every chart
 * row is scaled against that one maximum.
 */
package app.sustainability.parisagreement

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.emeraldDivider
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.model.ParisAgreement
import feature.sustainability.esg.SustainabilityBenchmarkScore as BenchmarkScore
import ui.parisagreement.composables.ParisAgreementYearChartItem
import component.text.Text
import app.sustainability.utility.YearProvider

/**
 * Used as a modulus, so only years divisible by it pass the periodic part of the filter.
 */
private const val DIVIDER_FIVE = 5

@Composable
internal fun ParisAgreementContent(
    agreement: ParisAgreement,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts at the current year and is only read by the filter below, so the list begins at
    // today's year.
    val selectedYear = remember { mutableIntStateOf(YearProvider.currentYear()) }
    // Keeps every fifth year from the selected year on, plus the selected year itself.
    val emissionsList = remember {
        // With no `dataPoints` the list is empty. A point with a null year is dropped, since null
        // never equals the selected year. For example, with 2024 selected, the points 2020, 2024,
        // 2025 and 2030 keep only 2024 and 2030.
        mutableStateOf(
            agreement.dataPoints?.filter { emission ->
                val year = emission.year
                (year != null && year % DIVIDER_FIVE == 0 && year >= selectedYear.intValue) ||
                        year == selectedYear.intValue
            } ?: emptyList()
        )
    }
    // The largest rounded budget or emission across the filtered points, where a null field counts
    // as 1 and an empty list gives 1. For example, budgets 40 and 55 with emissions 30 and 70 give
    // 70.
    val maxValue = remember {
        val maxCarbonBudget = emissionsList.value.maxOfOrNull { it.expectedCarbonBudgetRounded ?: 1 } ?: 1
        val maxCarbonEmission = emissionsList.value.maxOfOrNull { it.expectedCarbonEmissionRounded ?: 1 } ?: 1
        mutableIntStateOf(maxOf(maxCarbonBudget, maxCarbonEmission))
    }

    val scrollState = rememberScrollState()
    // The whole column scrolls as one, so the chart rows scroll together with the text above them.
    Column(
        modifier = modifier
            .background(color = EmeraldTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(scrollState),
    ) {
        // A null score or benchmark is shown as an empty string instead of the text "null".
        BenchmarkScore(
            portfolioScore = agreement.score?.toString().orEmpty(),
            benchmarkScore = agreement.benchmark?.toString().orEmpty(),
            onInfoClick = onInfoClick,
            modifier = Modifier.padding(horizontal = SpacingTokens.space_2)
        )

        Text(
            text = stringResource(R.string.sustainability_paris_details_title),
            modifier = Modifier.padding(
                horizontal = SpacingTokens.space_2,
                vertical = SpacingTokens.space_2
            ),
            style = EmeraldTheme.typography.title
        )

        Text(
            text = stringResource(R.string.sustainability_paris_details_text),
            modifier = Modifier.padding(horizontal = SpacingTokens.space_2),
            style = EmeraldTheme.typography.body,
        )

        Text(
            text = stringResource(R.string.sustainability_sdg_legenda),
            modifier = Modifier.padding(
                start = SpacingTokens.space_2,
                top = SpacingTokens.space_3, end = SpacingTokens.space_2,
            ),
            style = EmeraldTheme.typography.subtitle
        )

        // The labels are read here, in composable scope, so that both legend rows and the
        // non-composable semantics lambda below can reuse them.
        val budgetLabel = stringResource(R.string.sustainability_paris_portfolio_tco2e)
        val emissionLabel = stringResource(R.string.sustainability_paris_max_co2_emission)
        Row(
            modifier = Modifier.padding(
                start = SpacingTokens.space_2,
                top = SpacingTokens.space_2,
                end = SpacingTokens.space_2,
                bottom = SpacingTokens.space_1
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The budget square keeps the drawable's own color, while the emission square below is
            // tinted with the chart emission color. Both are decorative because the caption beside
            // them names them.
            Image(
                painter = painterResource(R.drawable.square_8x8),
                contentDescription = null,
                modifier = Modifier.padding(end = SpacingTokens.space_1_5),
            )
            Text(
                text = budgetLabel,
                style = EmeraldTheme.typography.caption
            )
        }

        Row(
            modifier = Modifier.padding(
                start = SpacingTokens.space_2,
                end = SpacingTokens.space_2,
                bottom = SpacingTokens.space_2
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.square_8x8),
                contentDescription = null,
                modifier = Modifier.padding(end = SpacingTokens.space_1_5),
                colorFilter = ColorFilter.tint(EmeraldTheme.colors.chart.emission),
            )
            Text(
                text = emissionLabel,
                style = EmeraldTheme.typography.caption
            )
        }

        // Rows follow the order of `dataPoints` after filtering, and each one is followed by a
        // divider.
        emissionsList.value.forEach { emission ->

            ParisAgreementYearChartItem(
                maxCarbonBudget = maxValue.intValue.toDouble(),
                carbonEmission = emission,
                modifier = Modifier
                    .testTag("PARIS_AGREEMENT_YEAR_CHART_ITEM_TEST_TAG")
                    .semantics(mergeDescendants = true) {
                        val year = emission.formatYear()
                        val expectedCarbonEmission = emission.formatExpectedCarbonEmission()
                        val expectedCarbonBudget = emission.formatExpectedCarbonBudget()
                        // The description is three newline-separated lines: the year, then each
                        // label followed by a formatted value.
                        contentDescription = "$year\n" +
                                "$budgetLabel$expectedCarbonEmission\n" +
                                "$emissionLabel$expectedCarbonBudget"
                    }
            )
            emeraldDivider(Modifier, false)
        }
    }
}
