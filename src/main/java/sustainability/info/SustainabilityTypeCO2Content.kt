/*
 * Lays out the carbon-emission information as a padded column: two headed sections of resource
 * text, then a benchmark section with an optional more-info paragraph, the benchmark link and the
 * disclaimer. The benchmark header reports its position in the root layout through
 * benchmarkTitlePositioned, and link clicks reach the caller through onBenchmarkLinkClick with the
 * url. Gaps come from spacing tokens, with space_4 before the second and third headers and space_2
 * elsewhere.
 */
package sustainability.info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.ResourceIds
import androidx.compose.material.Text

@Composable
internal fun SustainabilityTypeCO2FContent(
    benchmarkTitlePositioned: (offset: Offset) -> Unit,
    onBenchmarkLinkClick: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The space_2 padding is added after the caller's modifier, so it applies inside any size or
    // padding the caller set.
    Column(modifier = modifier.padding(SpacingTokens.space_2)) {
        Spacer(modifier = Modifier.height(SpacingTokens.space_2))

        HeaderText(stringResId = ResourceIds.string.sustainability_info_carbonemission_title_one)

        Spacer(modifier = Modifier.height(SpacingTokens.space_2))

        BodyText(text = stringResource(ResourceIds.string.sustainability_info_carbonemission_paragraph_one))

        Spacer(modifier = Modifier.height(SpacingTokens.space_4))

        HeaderText(stringResId = ResourceIds.string.sustainability_info_carbonemission_title_two)

        Spacer(modifier = Modifier.height(SpacingTokens.space_2))

        BodyText(text = stringResource(ResourceIds.string.sustainability_info_carbonemission_paragraph_two))

        Spacer(modifier = Modifier.height(SpacingTokens.space_2))

        BodyText(text = stringResource(ResourceIds.string.sustainability_info_carbonemission_paragraph_three))

        Spacer(modifier = Modifier.height(SpacingTokens.space_4))

        HeaderText(
            stringResId = ResourceIds.string.sustainability_info_benchmark_title,
            modifier = run {
                // Keyed on the callback, remember keeps one listener across recompositions and
                // rebuilds it only when a different callback is passed. The listener fires when
                // the header's global position changes and sends its top-left offset relative to
                // the root.
                val onPositioned: (LayoutCoordinates) -> Unit = remember(benchmarkTitlePositioned) {
                    { coordinates -> benchmarkTitlePositioned(coordinates.positionInRoot()) }
                }
                Modifier.onGloballyPositioned(onPositioned)
            },
        )

        Spacer(modifier = Modifier.height(SpacingTokens.space_2))

        BodyText(text = stringResource(ResourceIds.string.sustainability_info_benchmark_description))

        val moreInfo = stringResource(ResourceIds.string.sustainability_info_benchmark_more_info)
        // A blank more-info string adds neither the text nor its spacer.
        if (moreInfo.isNotBlank()) {
            Spacer(modifier = Modifier.height(SpacingTokens.space_2))
            Text(
                text = moreInfo,
                style = EmeraldTheme.typography.body,
            )
        }

        SustainabilityBenchmarkLink(onLinkClick = onBenchmarkLinkClick)

        SustainabilityDisclaimer()
    }
}

private const val BOTTOM_SCROLL = 4000
private const val MIDDLE_SCROLL = 2000
