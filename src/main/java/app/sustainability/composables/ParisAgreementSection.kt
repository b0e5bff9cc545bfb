/*
 * Builds a sustainability screen section that compares a ParisAgreement score with its benchmark
 * on a timeline ending at the Paris Agreement end year. ParisAgreementSection lays out, from top
 * to bottom, a header, a description, the ParisAgreementGraph timeline, two progress bars,
 * labelled score rows and a show-all link. Both bars come from values that are normalized once per
 * change of the agreement or year and then kept with remember. Clicks on the info icon and on the
 * show-all link are passed up to the caller through callbacks, so this file keeps no state of its
 * own beyond those two remembered values.
 */
package app.sustainability.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.sustainability.utility.SustainabilityUtils
import app.ui.focus.parseStyledText
import app.ui.widgets.EmeraldDivider
import com.priletia.core.resources.R as CoreR
import com.priletia.feature.sustainability.R
import com.priletia.feature.sustainability.model.ParisAgreement
import component.text.AnnotatedText
import component.text.Text
import feature.sustainability.esg.benchmarkScore
import sustainability.composables.NavigationTextItem

/**
 * Draws the timeline above the progress bars: the current year at the left edge, the tower image
 * and the end-year label at the right edge, and a full-width divider under them.
 */
@Composable
fun ParisAgreementGraph(
    currentYear: Int,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The refs are created two per call and only used for the constraints below.
        val (eiffelTower, endYearText) = createRefs()
        val (currentYearText, divider) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.sustainability_eiffel_tower),
            contentDescription = null,
            modifier = Modifier.constrainAs(eiffelTower) {
                top.linkTo(parent.top, margin = SpacingTokens.space4)
                // The image sits just left of the end-year label, so the label's width decides how
                // far from the right edge the image ends.
                end.linkTo(endYearText.start, margin = SpacingTokens.space0_5)
            },
            contentScale = ContentScale.Fit
        )
        Text(
            text = stringResource(CoreR.string.sustainability_paris_agreement_end_year),
            modifier = Modifier.constrainAs(endYearText) {
                end.linkTo(parent.end)
                // Both year labels align their bottoms to the image bottom, so they share one
                // baseline row even though the image is taller.
                bottom.linkTo(eiffelTower.bottom)
            },
            style = EmeraldTheme.typography.titleSmall,
            color = EmeraldTheme.colors.palette.onSurface
        )
        Text(
            text = currentYear.toString(),
            modifier = Modifier.constrainAs(currentYearText) {
                start.linkTo(parent.start)
                bottom.linkTo(eiffelTower.bottom)
            },
            style = EmeraldTheme.typography.titleSmall,
            color = EmeraldTheme.colors.palette.onSurface
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(bottom = SpacingTokens.space0_5)
                .constrainAs(divider) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The divider hangs below the image rather than the texts, so its vertical
                    // position follows the image height.
                    top.linkTo(eiffelTower.bottom, margin = SpacingTokens.space0_5)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints stretches the divider between the parent's start and end
                    // instead of using its own measured width.
                    width = Dimension.fillToConstraints
                },
            thickness = 1.dp,
            color = EmeraldTheme.colors.palette.divider
        )
    }
}

/**
 * The opt-in is required because invisibleToUser, used on the graph and the bars, is an
 * experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ParisAgreementSection(
    parisAgreement: ParisAgreement,
    currentYear: Int,
    onInfoClick: () -> Unit,
    onShowAllClick: (ParisAgreement) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember is keyed on parisAgreement and currentYear, so the normalized score is recomputed
    // when either changes. A null
    // score is normalized as 0.
    val normalizedScore = remember(parisAgreement, currentYear) {
        // The score and the benchmark both get the same current year and the same 2050 upper
        // bound, so the two bars are drawn on one shared scale and can be compared directly.
        SustainabilityUtils.normalize(parisAgreement.score ?: 0, currentYear, 2050)
    }
    // Same as the score: a null benchmark counts as 0, and the value is keyed the same way.
    val normalizedBenchmark = remember(parisAgreement, currentYear) {
        SustainabilityUtils.normalize(parisAgreement.benchmark ?: 0, currentYear, 2050)
    }
    // The fixed test tag lets UI tests find this section.
    Column(
        modifier = modifier.testTag("PARIS_AGREEMENT_SECTION_TEST_TAG")
    ) {
        // The header shows the agreement's title and subtitle and forwards info clicks unchanged
        // to onInfoClick.
        benchmarkScore(
            title = parisAgreement.title(),
            description = parisAgreement.subtitle(),
            infoclick = onInfoClick,
            Modifier
                .padding(
                    horizontal = SpacingTokens.space2
                )
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space3))
        Text(
            text = stringResource(CoreR.string.sustainability_summary_esg_summary_text_title),
            modifier = Modifier.padding(horizontal = SpacingTokens.space2),
            style = EmeraldTheme.typography.titleSmall,
            color = EmeraldTheme.colors.palette.onSurface
        )
        // The description may carry inline styling, so parseStyledText turns it into annotated
        // text before it is rendered.
        AnnotatedText(
            text = parisAgreement.description().parseStyledText(),
            modifier = Modifier.padding(horizontal = SpacingTokens.space2),
            style = EmeraldTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space2))
        // The graph and the progress bars are decorative and hidden from accessibility services
        ParisAgreementGraph(
            currentYear = currentYear,
            modifier = Modifier
                .semantics(mergeDescendants = true) { invisibleToUser() }
                .padding(horizontal = SpacingTokens.space2)
        )
        // The indicator fills its track in proportion to the normalized value. Padding on all
        // sides also opens a vertical gap above the second bar.
        LinearProgressIndicator(
            progress = normalizedScore,
            modifier = Modifier
                .semantics { invisibleToUser() }
                .padding(SpacingTokens.space2)
                .fillMaxWidth()
                .height(20.dp),
            color = EmeraldTheme.colors.palette.primary,
            trackColor = EmeraldTheme.colors.palette.primaryContainer
        )
        // This bar has only horizontal padding, so it sits directly under the first bar's bottom
        // padding.
        LinearProgressIndicator(
            progress = normalizedBenchmark,
            modifier = Modifier
                .semantics { invisibleToUser() }
                .padding(horizontal = SpacingTokens.space2)
                .fillMaxWidth()
                .height(20.dp),
            color = EmeraldTheme.colors.palette.secondary,
            trackColor = EmeraldTheme.colors.palette.secondaryContainer
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space3))
        // The rows reuse the bars' primary and secondary colors, so each label reads as a legend
        // for the matching bar.
        SustainabilityScore(
            text = stringResource(CoreR.string.sustainability_summary_chart_score_label),
            score = parisAgreement.title(),
            color = EmeraldTheme.colors.palette.primary
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space2))
        SustainabilityScore(
            text = stringResource(CoreR.string.sustainability_summary_chart_benchmark_label),
            score = parisAgreement.subtitle(),
            color = EmeraldTheme.colors.palette.secondary
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space2))
        EmeraldDivider(indent = false)
        // The lambda captures the current parisAgreement, so the caller receives the instance that
        // is shown at the time of the click.
        NavigationTextItem(
            text = stringResource(CoreR.string.sustainability_summary_esg_show_all),
            onClick = { onShowAllClick(parisAgreement) }
        )
    }
}
