/*
 * Shows an ESG explanatory paragraph followed by the ESG bar and the risk ranges, stacked top to
 * bottom and aligned to the start edge.
 */
package feature.sustainability.esg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R
import sustainability.info.BodyText

@Composable
fun SustainabilityTypeESGValue(value: Double, minimum: Double, maximum: Double, scale: Float, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BodyText(
            text = stringResource(id = R.string.sustainability_info_esg_paragraph_five),
            modifier = Modifier.padding(top = SpacingTokens.space_2),
        )
        // value, minimum, maximum and scale are passed through unchanged, so range checks or
        // conversions, if any, are left to esgBar.
        esgBar(value, minimum, maximum, scale)
        riskRanges()
    }
}
