/*
 * Lays out the Paris Agreement information page as one padded column of header-and-paragraph
 * sections: an introduction, a two-paragraph calculation section, and the benchmark section with a
 * disclaimer. All text is read from string resources during composition, so it follows the current
 * locale, and the page holds no state. The parent learns about the page only through the two
 * callbacks.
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
import app.emerald.theme.SpacingTokens

private const val BOTTOM_SCROLL = 4200
private const val MIDDLE_SCROLL = 2200

/**
 * The caller's modifier wraps the space_2 padding, so any size or background it sets applies
 * outside that padding.
 */
@Composable
fun SustainabilityTypeParisContent(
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

        HeaderText(stringResId = R.string.sustainability_info_parisagreement_title_one)
        Spacer(Modifier.height(SpacingTokens.space_2))
        BodyText(
            text = stringResource(id = R.string.sustainability_info_parisagreement_paragraph_one)
        )

        // A space_5 gap separates sections, while space_2 separates a header from its text or two
        // paragraphs of the same section.
        Spacer(Modifier.height(SpacingTokens.space_5))

        HeaderText(stringResId = R.string.sustainability_info_parisagreement_calculation_title)
        Spacer(Modifier.height(SpacingTokens.space_2))
        BodyText(
            text = stringResource(id = R.string.sustainability_info_parisagreement_paragraph_two)
        )

        Spacer(Modifier.height(SpacingTokens.space_2))

        BodyText(
            text = stringResource(id = R.string.sustainability_info_parisagreement_paragraph_three)
        )

        Spacer(Modifier.height(SpacingTokens.space_5))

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

        // onBenchmarkLinkClick is passed on unchanged, and this composable never calls it itself.
        SustainabilityBenchmarkLink(onBenchmarkLinkClick)

        SustainabilityDisclaimer()
    }
}
