/*
 * Lays out the SDG information page as a padded column: an introduction with a full-width goals
 * image, a two-paragraph second section, and then the benchmark section and disclaimer. The text
 * and the image's accessibility description come from string resources, so the page follows the
 * current locale. Unlike the ESG and Paris pages, it has no more-info block, and one benchmark
 * paragraph appears only when its string has visible text. The parent hears from this page only
 * through the two callbacks.
 */
package sustainability.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.R as SustainabilityR
import app.emerald.theme.SpacingTokens

private const val BOTTOM_SCROLL = 4200
private const val MIDDLE_SCROLL = 2200

/**
 * Because the function is internal, it can only be called from this module. The caller's modifier
 * sits outside the space_2 padding.
 */
@Composable
internal fun SustainabilityTypeSDGContent(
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

        HeaderText(stringResId = R.string.sustainability_info_sdg_title_one)
        Spacer(Modifier.height(SpacingTokens.space_2))
        BodyText(
            text = stringResource(id = R.string.sustainability_info_sdg_paragraph_one)
        )
        // fillMaxWidth together with ContentScale.Fit scales the drawable to the column's width
        // while keeping its aspect ratio. The top padding spaces the image away from the paragraph
        // above it.
        Image(
            painter = painterResource(id = SustainabilityR.drawable.ic_sustainability_sdg_case),
            contentDescription = stringResource(id = R.string.sustainability_sdg_goals_image_acc),
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.space_2)
        )

        Spacer(Modifier.height(SpacingTokens.space_5))

        HeaderText(stringResId = R.string.sustainability_info_sdg_title_two)
        Spacer(Modifier.height(SpacingTokens.space_2))
        BodyText(
            text = stringResource(id = R.string.sustainability_info_sdg_paragraph_two_a)
        )
        Spacer(Modifier.height(SpacingTokens.space_2))
        BodyText(text = stringResource(id = R.string.sustainability_info_sdg_paragraph_two_b))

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
        // A blank or whitespace-only string drops both the spacer and the paragraph, so no empty
        // gap is left behind. The resource is read twice, once for this test and once for display.
        if (stringResource(id = R.string.sustainability_info_sdg_paragraph_four).isNotBlank()) {
            Spacer(Modifier.height(SpacingTokens.space_2))
            BodyText(text = stringResource(id = R.string.sustainability_info_sdg_paragraph_four))
        }

        // onBenchmarkLinkClick goes straight to the link composable, and this function never calls
        // it itself.
        SustainabilityBenchmarkLink(onBenchmarkLinkClick)

        SustainabilityDisclaimer()
    }
}
