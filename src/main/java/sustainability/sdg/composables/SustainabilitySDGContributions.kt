/*
 * Draws one SDG's contribution breakdown: a portfolio label and pie chart sit beside a benchmark
 * title and a faded benchmark pie chart, with six contribution rows below them. Both charts get
 * their slices from SustainabilityUtils.buildChartData, fed by the SDG's portfolio and benchmark
 * data, and both start animating from the same chartProgress. Each row pairs one portfolio metric
 * with the matching benchmark metric. When portfolio or benchmark data is null, the affected text
 * is left empty.
 */
package sustainability.sdg.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import sustainability.composables.PieChart
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.model.SDG
import app.emerald.components.EmeraldText
import designsystem.ElementSpacing
import app.emerald.theme.EmeraldTheme
import designsystem.SectionSpacing
import app.sustainability.utility.SustainabilityUtils

/**
 * The rows run in a fixed order, from very positive to no data, and the nth row uses the nth
 * formatter on both sides, so moving a row means moving its title, colour and both formatter calls
 * together. A null portfolio or benchmark gives that row an empty subtitle or note through orEmpty
 * instead of failing.
 */
@Composable
private fun Contributions(sdg: SDG, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        // The header is merged into a single semantics node and marked disabled, so accessibility
        // services read it as one non-interactive element.
        ContributionHeader(modifier = Modifier.semantics(mergeDescendants = true) { disabled() })

        // Each row shows the portfolio share next to the benchmark share
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_very_positive),
            color = EmeraldTheme.colors.contribution.veryPositive,
            subtitle = sdg.getPortfolio()?.formatFirstMetric().orEmpty(),
            note = sdg.getBenchmark()?.formatFirstMetric().orEmpty(),
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_positive),
            color = EmeraldTheme.colors.contribution.positive,
            subtitle = sdg.getPortfolio()?.formatSecondMetric().orEmpty(),
            note = sdg.getBenchmark()?.formatSecondMetric().orEmpty(),
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_neutral),
            color = EmeraldTheme.colors.contribution.neutral,
            subtitle = sdg.getPortfolio()?.formatThirdMetric().orEmpty(),
            note = sdg.getBenchmark()?.formatThirdMetric().orEmpty(),
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_negative),
            color = EmeraldTheme.colors.contribution.negative,
            subtitle = sdg.getPortfolio()?.formatFourthMetric().orEmpty(),
            note = sdg.getBenchmark()?.formatFourthMetric().orEmpty(),
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_very_negative),
            color = EmeraldTheme.colors.contribution.veryNegative,
            subtitle = sdg.getPortfolio()?.formatFifthMetric().orEmpty(),
            note = sdg.getBenchmark()?.formatFifthMetric().orEmpty(),
        )
        ContributionItem(
            title = stringResource(R.string.sustainability_sdg_contributions_no_data),
            color = EmeraldTheme.colors.contribution.noData,
            subtitle = sdg.getPortfolio()?.formatSixthMetric().orEmpty(),
            note = sdg.getBenchmark()?.formatSixthMetric().orEmpty(),
        )
    }
}

/**
 * This is the public entry point. chartProgress defaults to 0f and is passed as initialValue to
 * both charts, so the two always start from the same point, and onInfoClick is handed only to the
 * benchmark title.
 */
@Composable
fun SustainabilitySDGContributions(
    sdg: SDG,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
    chartProgress: Float = 0f,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth(),
    ) {
        val (portfolioText, benchmarkTitle) = createRefs()
        val (portfolioChart, benchmarkChart, contributions) = createRefs()

        PortfolioText(
            modifier = Modifier.constrainAs(portfolioText) {
                top.linkTo(parent.top, margin = ElementSpacing)
                // Linking both edges to the portfolio chart centres the label horizontally over
                // that chart.
                start.linkTo(portfolioChart.start)
                end.linkTo(portfolioChart.end)
            },
        )

        PieChart(
            portions = SustainabilityUtils.buildChartData(sdg.getPortfolio()),
            modifier = Modifier
                .semantics {
                    this.disabled()
                }
                .constrainAs(portfolioChart) {
                    top.linkTo(portfolioText.bottom, margin = ElementSpacing)
                    start.linkTo(parent.start)
                    // This chart's end and the benchmark chart's start are linked to each other,
                    // which chains the two charts side by side between the parent edges. At 38%
                    // and 35% of the width, the remaining 27% goes to the space around them.
                    end.linkTo(benchmarkChart.start)
                    width = Dimension.percent(0.38f)
                    // A 1:1 ratio makes the height equal to the width computed from the
                    // percentage.
                    height = Dimension.ratio("1:1")
                },
            initialValue = chartProgress,
        )

        ClickableBenchmarkTitle(
            onInfoClick,
            modifier = Modifier.constrainAs(benchmarkTitle) {
                top.linkTo(parent.top, margin = ElementSpacing)
                start.linkTo(benchmarkChart.start, margin = ElementSpacing)
                end.linkTo(benchmarkChart.end, margin = ElementSpacing)
            },
        )

        PieChart(
            portions = SustainabilityUtils.buildChartData(sdg.getBenchmark()),
            modifier = Modifier
                .semantics {
                    this.disabled()
                }
                .constrainAs(benchmarkChart) {
                    // The benchmark chart is aligned to the portfolio chart's top, not to the
                    // benchmark title. The title is held only by parent.top, so a tall title could
                    // overlap this chart.
                    top.linkTo(portfolioChart.top, margin = ElementSpacing)
                    start.linkTo(portfolioChart.end)
                    end.linkTo(parent.end)
                    width = Dimension.percent(0.35f)
                    height = Dimension.ratio("1:1")
                }
                .alpha(0.6f),
            initialValue = chartProgress,
        )

        Contributions(
            sdg = sdg,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SectionSpacing)
                .constrainAs(contributions) {
                    // The list sits below the portfolio chart only. The padding set above adds
                    // SectionSpacing on top of this ElementSpacing margin.
                    top.linkTo(portfolioChart.bottom, margin = ElementSpacing)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )
    }
}

@Composable
private fun PortfolioText(
    modifier: Modifier = Modifier,
) {
    EmeraldText(
        text = stringResource(R.string.sustainability_sdg_contributions_your_portfolio),
        modifier = modifier,
        style = EmeraldTheme.typography.bodyLargeStrong,
        color = EmeraldTheme.colors.contentSecondary,
    )
}
