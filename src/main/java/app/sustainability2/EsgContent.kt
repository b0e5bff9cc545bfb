/*
 * Renders an ESG screen that scrolls: a benchmark score block, a heading, then lists of
 * lowest-risk and highest-risk instruments, each under a two-label header. ESGContent owns the
 * scroll state and keyboard paging. It requests focus once on first composition so that PageUp and
 * PageDown events reach its key handler, which starts animated scrolls on a coroutine scope tied
 * to the composition. RiskItemsHeader is shared by both lists, and each caller passes its own
 * padding. Null scores show as empty text, and null risk lists show no rows.
 */
package app.sustainability2

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.emerald.theme.EmeraldTheme
import app.ui.widgets.emeraldDivider
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.model.ESG
import component.text.Text
import feature.sustainability.esg.SustainabilityBenchmarkScore as BenchmarkScore
import feature.sustainability.esg.SustainabilityRiskItem as RiskItem
import numbers.Formatters
import kotlinx.coroutines.launch

@Composable
internal fun ESGContent(
    esg: ESG,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Attached to the outer Column through focusRequester, placed before focusable so the request
    // targets that column's focus node.
    val focusRequester = FocusRequester()
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Scroll step in pixels, because ScrollState values are pixels. From value 120, PageDown
    // targets 170. From 30, PageUp targets -20, which ScrollState keeps within 0..maxValue.
    val pageUpPageDowmScrollJump = 50
    // The Unit key makes this run only on first composition. Without focus, the column would get
    // no key events and paging would do nothing.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Column(
        modifier = modifier
            .background(EmeraldTheme.colors.background)
            .fillMaxSize()
            .focusRequester(focusRequester)
            .focusable()
            .onKeyEvent { keyEvent ->
                var handled = false
                // Only key-down events scroll. Key-up events for these keys fall through and
                // return false.
                if (keyEvent.type == KeyEventType.KeyDown) {
                    if (keyEvent.key == Key.PageDown) {
                        // animateScrollTo suspends, so it runs in the remembered scope. Each press
                        // measures from the current value, even while an earlier animation is
                        // still running.
                        scope.launch {
                            scrollState.animateScrollTo(scrollState.value + pageUpPageDowmScrollJump)
                        }
                        handled = true
                    } else if (keyEvent.key == Key.PageUp) {
                        scope.launch {
                            scrollState.animateScrollTo(scrollState.value - pageUpPageDowmScrollJump)
                        }
                        handled = true
                    }
                }
                // Returns true only for PageUp and PageDown, so every other key keeps propagating
                // to other handlers.
                handled
            }
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A score is formatted only when present. A null score becomes an empty string, not a
        // placeholder.
        BenchmarkScore(
            portfolioScore = esg.score?.let { Formatters.formatNumber(it) }.orEmpty(),
            benchmarkScore = esg.benchmarkScore?.let { Formatters.formatNumber(it) }.orEmpty(),
            onInfoClick = onInfoClick,
            modifier = Modifier.padding(horizontal = EmeraldTheme.spacings.space_2),
        )

        Text(
            modifier = Modifier.padding(
                vertical = EmeraldTheme.spacings.space_3,
                horizontal = EmeraldTheme.spacings.space_2,
            ),
            text = stringResource(R.string.sustainability_esg_accordion_title),
            style = EmeraldTheme.typography.heading,
        )

        // Lowest risks header
        RiskItemsHeader(
            titleRes = R.string.sustainability_esg_table_lowest_risk_title,
            scoreRes = R.string.sustainability_esg_table_score_title,
            modifier = Modifier.padding(horizontal = EmeraldTheme.spacings.space_2),
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null list draws no rows but keeps its header. Rows appear in list order, and each
            // one is followed by a divider, including the last.
            esg.lowestRisks?.forEach { item ->
                RiskItem(
                    instrName = item.getInstrName(),
                    riskScore = item.formattedMorningStarRiskScore(),
                    portfolioWeight = item.formattedInstrWeight(),
                    modifier = Modifier
                        .padding(EmeraldTheme.spacings.space_2)
                        .testTag("LOWEST_ESG_RISK_ITEM_TEST_TAG"),
                )
                // Added once per item inside the loop, so the dividers match the row count.
                emeraldDivider()
            }
        }

        // Highest risks header
        RiskItemsHeader(
            titleRes = R.string.sustainability_esg_table_highest_risk_title,
            scoreRes = R.string.sustainability_esg_table_score_title,
            modifier = Modifier.padding(
                top = EmeraldTheme.spacings.space_3,
                start = EmeraldTheme.spacings.space_2,
                bottom = EmeraldTheme.spacings.space_1,
                end = EmeraldTheme.spacings.space_2,
            ),
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Same row layout as the lowest-risk list. Only the test tag differs, so tests can
            // count each list separately.
            esg.highestRisks?.forEach { item ->
                RiskItem(
                    instrName = item.getInstrName(),
                    riskScore = item.formattedMorningStarRiskScore(),
                    portfolioWeight = item.formattedInstrWeight(),
                    modifier = Modifier
                        .padding(EmeraldTheme.spacings.space_2)
                        .testTag("HIGHEST_ESG_RISK_ITEM_TEST_TAG"),
                )
                emeraldDivider()
            }
        }
    }
}

/**
 * Puts two secondary-colour labels, both looked up from string resources, at opposite ends of one
 * full-width row.
 */
@Composable
internal fun RiskItemsHeader(
    @StringRes titleRes: Int,
    @StringRes scoreRes: Int,
    modifier: Modifier = Modifier,
) {
    // Merging descendant semantics makes accessibility services read the title and score labels as
    // one node.
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .fillMaxWidth()
            .padding(bottom = EmeraldTheme.spacings.space_0_5),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(titleRes),
            style = EmeraldTheme.typography.label,
            color = EmeraldTheme.colors.secondaryText,
        )
        Text(
            text = stringResource(scoreRes),
            style = EmeraldTheme.typography.label,
            color = EmeraldTheme.colors.secondaryText,
        )
    }
}
