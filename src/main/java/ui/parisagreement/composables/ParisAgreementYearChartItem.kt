/*
 * Draws one year's row in a chart that compares expected carbon emissions with a carbon budget,
 * with both values scaled against a shared maximum budget. Two fractions come from the year's
 * rounded values: the emission fraction fills a horizontal progress bar, and the budget fraction
 * places a narrow marker on that bar. A ConstraintLayout stacks the year label, a thin divider,
 * the bar and two side-by-side legend rows, whose swatch colours match the fill and the marker.
 * Every text element is marked invisibleToUser, so none of them is announced by accessibility
 * services.
 */
package ui.parisagreement.composables

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.priletia.feature.sustainability.model.YearCarbonBudgetAndEmissions

import component.text.Text

import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

/**
 * Silences the lint check that flags BoxWithConstraints scope usage; the scope's maxWidth and
 * minHeight are read inside the bar below.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
internal fun ParisAgreementYearChartItem(
    maxCarbonBudget: Double,
    carbonEmission: YearCarbonBudgetAndEmissions,
    modifier: Modifier = Modifier,
) {

    // A null emission counts as zero, and the result is left unclamped here, unlike labelFraction.
    // For example, 30 against a maximum of 120 gives 0.25. The remember keys recompute it only
    // when the year's data or the maximum changes.
    val barFraction by remember(carbonEmission, maxCarbonBudget) {
        mutableFloatStateOf(
            ((carbonEmission.expectedCarbonEmissionRounded ?: 0) / maxCarbonBudget).toFloat(),
        )
    }

    // Clamping keeps the marker inside the bar. For example, a budget of 150 against a maximum of
    // 120 gives 1.25, which becomes 1.0 and puts the marker at the far end.
    val labelFraction by remember(carbonEmission, maxCarbonBudget) {
        mutableFloatStateOf(
            ((carbonEmission.expectedCarbonBudgetRounded ?: 0) / maxCarbonBudget).toFloat().coerceIn(0f, 1f),
        )
    }

    ConstraintLayout(
        modifier = modifier
            .background(EmeraldTheme.colors.semantic.background)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = SpacingTokens.Space_2),
    ) {
        // Five references are created in two calls, each destructured into a group; all five are
        // used by the constraints below.
        val (yearRef, dividerRef) = createRefs()
        val (barRef, emissionLegendRef, budgetLegendRef) = createRefs()

        // Linking both start and end to the parent centres the year label horizontally.
        Text(
            text = carbonEmission.formatYear(),
            color = EmeraldTheme.colors.semantic.textPrimary,
            modifier = Modifier
                .semantics { invisibleToUser() }
                .constrainAs(yearRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(vertical = SpacingTokens.Space_1)
                .wrapContentWidth(),
        )

        // A bias of 0 pins the 1dp divider to the start edge instead of centring it between the
        // two links.
        Box(
            modifier = Modifier
                .width(1.dp)
                .constrainAs(dividerRef) {
                    top.linkTo(yearRef.bottom, margin = SpacingTokens.Space_2)
                    linkTo(start = parent.start, end = parent.end, bias = 0f)
                    height = Dimension.fillToConstraints
                }
                .background(EmeraldTheme.colors.semantic.divider),
        )

        // The bar's top hangs from the divider and its bottom from the emission legend.
        // fillToConstraints stretches it across the full row width, which is the width the marker
        // offset is measured against.
        Box(
            modifier = Modifier
                .height(20.dp)
                .constrainAs(barRef) {
                    top.linkTo(dividerRef.bottom)
                    bottom.linkTo(emissionLegendRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
        ) {
            // The fill length follows barFraction, drawn over a gray track that covers the whole
            // 20dp bar.
            LinearProgressIndicator(
                progress = barFraction,
                color = EmeraldTheme.colors.semantic.parisEmission,
                trackColor = Color.Gray,
                modifier = Modifier
                    .semantics { invisibleToUser() }
                    .matchParentSize(),
            )
            // Measures the bar so the fraction can become a dp offset. For example, 0.5 of a 200dp
            // bar gives 100dp, and the 6dp marker then spans 94dp to 100dp. At an offset below 6dp
            // the marker starts at the edge instead, because padding cannot be negative.
            BoxWithConstraints(modifier = Modifier.matchParentSize()) {
                // maxWidth is the bar's measured width, so the offset scales with the screen
                // rather than with a fixed size.
                val markerOffset = labelFraction * maxWidth
                // The marker sits just before the budget position so that it ends on it.
                Box(
                    modifier = Modifier
                        .padding(start = (markerOffset - 6.dp).coerceAtLeast(0.dp))
                        .size(width = 6.dp, height = minHeight)
                        .background(EmeraldTheme.colors.semantic.parisBudget),
                )
            }
        }

        // The two 100dp legend rows link to each other's edges, forming a horizontal chain between
        // the parent's start and end, with both rows sitting on the parent's bottom edge.
        Row(
            modifier = Modifier
                .width(100.dp)
                .constrainAs(emissionLegendRef) {
                    start.linkTo(parent.start)
                    end.linkTo(budgetLegendRef.start)
                    bottom.linkTo(parent.bottom)
                },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With one line and an ellipsis, a long emission label stays within the row's 100dp
            // instead of wrapping.
            Text(
                text = carbonEmission.formatExpectedCarbonEmission(),
                style = EmeraldTheme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.semantics { invisibleToUser() },
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(SpacingTokens.Space_0_5))
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(EmeraldTheme.colors.semantic.parisEmission),
            )
        }

        // The budget legend mirrors the emission legend but uses a stronger, secondary text style.
        Row(
            modifier = Modifier
                .width(100.dp)
                .wrapContentHeight()
                .constrainAs(budgetLegendRef) {
                    start.linkTo(emissionLegendRef.end)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = carbonEmission.formatExpectedCarbonBudget(),
                style = EmeraldTheme.typography.bodySmallStrong,
                overflow = TextOverflow.Ellipsis,
                color = EmeraldTheme.colors.semantic.textSecondary,
                modifier = Modifier.semantics { invisibleToUser() },
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(SpacingTokens.Space_0_5))
            // This swatch shares parisBudget with the bar marker, so the legend identifies the
            // marker.
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(EmeraldTheme.colors.semantic.parisBudget),
            )
        }
    }
}
