/*
 * Builds the ESG summary block from one ESG model. It shows a portfolio-versus-benchmark header, a
 * styled summary paragraph, two horizontal bars on a shared scale, a two-row legend with the exact
 * values, and a link that hands the whole ESG object back to the caller. The string values from
 * esg feed the header and legend, while its numeric values feed the bars, so both views of each
 * score come from the same model. The scale and bars are hidden from accessibility services, which
 * leaves the legend rows as the readable form of the scores.
 */
package app.sustainability.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sustainability.composables.NavigationTextItem as Button
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.model.ESG
import component.text.Text
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.EmeraldDivider as SectionDivider
import app.ui.focus.parseStyledText
import androidx.compose.ui.semantics.invisibleToUser
import component.text.AnnotatedText
import sustainabilitywidgets.ChartScale
import feature.sustainability.esg.SustainabilityBenchmarkScore as ESGScoreHeader
import app.sustainability.utility.SustainabilityUtils

@Composable
fun ESGSection(
    esg: ESG,
    onInfoClick: () -> Unit,
    onShowAllClick: (ESG) -> Unit,
    modifier: Modifier = Modifier
) {
    // The test tag lets UI tests find this section.
    Column(
        modifier = modifier.testTag("ESG_SECTION_TEST_TAG")
    ) {
        ESGScoreHeader(
            portfolioScore = esg.score(),
            benchmarkScore = esg.benchmark(),
            onInfoClick = onInfoClick,
            modifier = Modifier.padding(horizontal = SpacingTokens.contentPadding)
        )

        Spacer(modifier = Modifier.height(SpacingTokens.sectionGap))

        Text(
            text = stringResource(id = R.string.sustainability_summary_esg_summary_text_title),
            modifier = Modifier.padding(horizontal = SpacingTokens.contentPadding),
            style = EmeraldTheme.typography.title,
            color = EmeraldTheme.colors.chart.title
        )

        // The summary text is parsed for inline styling before display, so it goes through
        // AnnotatedText instead of the plain Text component.
        AnnotatedText(
            text = esg.summaryText().parseStyledText(),
            modifier = Modifier.padding(horizontal = SpacingTokens.contentPadding),
            style = EmeraldTheme.typography.body
        )

        Spacer(modifier = Modifier.height(SpacingTokens.contentPadding))

        ChartScale(
            modifier = Modifier
                .semantics { invisibleToUser() }
                .padding(horizontal = SpacingTokens.contentPadding)
        )

        // A missing score falls back to 0, which draws an empty bar instead of failing. The bars
        // treat values as a 0 to 100 scale, so a score of 72 gives progress 0.72.
        val score = esg.scoreValue() ?: 0
        val benchmark = esg.benchmarkValue()?.toInt() ?: 0
        // The same color is used for the score bar and for its legend swatch and value, so the two
        // always match.
        val scoreColor = SustainabilityUtils.getColorForScore(score)

        val primaryColor = EmeraldTheme.colors.chart.track

        // This bar has padding on all sides, while the benchmark bar has horizontal padding only,
        // which puts vertical space above and between the two bars.
        LinearProgressIndicator(
            progress = score / 100f,
            modifier = Modifier
                .semantics { invisibleToUser() }
                .padding(all = SpacingTokens.contentPadding)
                .fillMaxWidth()
                .height(20.dp),
            color = scoreColor,
            backgroundColor = primaryColor
        )
        LinearProgressIndicator(
            progress = benchmark / 100f,
            modifier = Modifier
                .semantics { invisibleToUser() }
                .padding(horizontal = SpacingTokens.contentPadding)
                .fillMaxWidth()
                .height(20.dp),
            color = EmeraldTheme.colors.chart.benchmark,
            backgroundColor = EmeraldTheme.colors.chart.track
        )

        Spacer(modifier = Modifier.height(SpacingTokens.sectionGap))

        // These rows show the string form of each value, which gives screen readers the figures
        // that the hidden bars carry.
        SustainabilityScore(
            text = stringResource(id = R.string.sustainability_summary_chart_score_label),
            score = esg.score(),
            color = scoreColor
        )

        Spacer(modifier = Modifier.height(SpacingTokens.contentPadding))

        SustainabilityScore(
            text = stringResource(id = R.string.sustainability_summary_chart_benchmark_label),
            score = esg.benchmark(),
            color = EmeraldTheme.colors.chart.benchmark
        )

        Spacer(modifier = Modifier.height(SpacingTokens.contentPadding))
        SectionDivider(indent = false)
        val label = stringResource(id = R.string.sustainability_summary_esg_show_all)
        // Button is NavigationTextItem under an import alias. Its click passes the same esg
        // instance that was rendered.
        Button(
            text = label,
            onClick = { onShowAllClick(esg) }
        )
    }
}

/**
 * Draws one legend row: a colored square, then a label that takes the remaining width, then the
 * value at the end in the same color. mergeDescendants makes accessibility services announce the
 * label and value as a single item.
 */
@Composable
fun SustainabilityScore(
    text: String,
    score: String,
    color: androidx.compose.ui.graphics.Color,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .padding(horizontal = SpacingTokens.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.height(8.dp).width(8.dp).background(color))
        Spacer(modifier = Modifier.width(SpacingTokens.itemGap))
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = EmeraldTheme.typography.body
        )
        Text(
            text = score,
            modifier = Modifier,
            style = EmeraldTheme.typography.bodyBold,
            color = color
        )
    }
}
