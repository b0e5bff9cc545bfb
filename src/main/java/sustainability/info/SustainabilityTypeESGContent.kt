/*
 * Lays out the ESG information page as one top-aligned, start-aligned column: an explanation
 * section, a values section, and then a benchmark section with a disclaimer at the end. The page
 * shares nothing with its parent except its two callbacks. One reports where the benchmark header
 * sits. The other carries link clicks through unchanged.
 */
package sustainability.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import com.priletia.core.resources.R
import feature.sustainability.esg.SustainabilityTypeESGExplanation
import feature.sustainability.esg.SustainabilityTypeESGValue
import app.emerald.theme.SpacingTokens

private const val BOTTOM_SCROLL = 4200
private const val MIDDLE_SCROLL = 2200

/**
 * The caller's modifier comes before the padding, so whatever it sets, such as size or background,
 * applies outside the inner space_2 padding.
 */
@Composable
fun SustainabilityTypeESGContent(
    benchmarkTitlePositioned: (Offset) -> Unit,
    onBenchmarkLinkClick: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(SpacingTokens.space_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(SpacingTokens.space_2))

        HeaderText(stringResId = R.string.sustainability_info_esg_title_one)
        SustainabilityTypeESGExplanation()

        Spacer(Modifier.height(SpacingTokens.space_5))

        HeaderText(stringResId = R.string.sustainability_info_esg_title_five)
        val envMin = 55.5
        val socialMin = -44.5
        val govMin = 11.0
        SustainabilityTypeESGValue(envMin, socialMin, govMin, 0.2f)

        Spacer(Modifier.height(SpacingTokens.space_3))

        HeaderText(
            stringResId = R.string.sustainability_info_benchmark_title,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                benchmarkTitlePositioned.invoke(coordinates.positionInRoot())
            }
        )

        Spacer(Modifier.height(SpacingTokens.space_2))

        BodyText(
            text = stringResource(id = R.string.sustainability_info_benchmark_description),
        )

        SustainabilityBenchmarkMoreInfo()

        SustainabilityBenchmarkLink(onBenchmarkLinkClick)

        SustainabilityDisclaimer()
    }
}
