/*
 * Draws a vertical legend of five ESG risk bands, ordered from very low to very high risk.
 * SustainabilityESGRiskRanges places SustainabilityESGGraphLegend at the top, then one RangesText
 * row per band, pairing a localized string with its palette color. RangesText is the shared row: a
 * fixed-size colored box, a space_1 gap, then caption text. There is no state; every value is read
 * from the theme and string resources at composition.
 */
package feature.sustainability.esg

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.emerald.components.EmeraldText
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R
import androidx.compose.ui.res.stringResource

// A colored swatch followed by its label.
@Composable
fun RangesText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The swatch is a fixed 11×13 dp and does not scale with font size; the caller's modifier
        // is applied only to the outer Row, never to this box.
        Box(
            modifier = Modifier
                .height(11.dp)
                .width(13.dp)
                .background(color)
        )
        Spacer(modifier = Modifier.width(SpacingTokens.space_1))
        // The label color is always textPrimary, so the bands are told apart only by the swatch
        // color.
        EmeraldText(
            text = text,
            color = EmeraldTheme.colors.textPrimary,
            style = EmeraldTheme.typography.caption
        )
    }
}

@Composable
fun SustainabilityESGRiskRanges(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SustainabilityESGGraphLegend()
        // The space_2 gap separates the legend from the ranges and is wider than the space_1 gap
        // placed between ranges.
        Spacer(modifier = Modifier.height(SpacingTokens.space_2))
        // Rows run from very low to very high, and each string resource is paired with the palette
        // color of the same name. Adding a band means adding a spacer and a row in the matching
        // position.
        RangesText(
            text = stringResource(
                R.string.sustainability_summary_esg_very_low_risk_combined
            ),
            color = EmeraldTheme.colors.palette.veryLowRisk
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space_1))
        RangesText(
            text = stringResource(R.string.sustainability_summary_esg_low_risk_combined),
            color = EmeraldTheme.colors.palette.lowRisk
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space_1))
        RangesText(
            text = stringResource(
                R.string.sustainability_summary_esg_medium_risk_combined
            ),
            color = EmeraldTheme.colors.palette.mediumRisk
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space_1))
        RangesText(
            text = stringResource(R.string.sustainability_summary_esg_high_risk_combined),
            color = EmeraldTheme.colors.palette.highRisk
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space_1))
        RangesText(
            text = stringResource(
                R.string.sustainability_summary_esg_very_high_risk_combined
            ),
            color = EmeraldTheme.colors.palette.veryHighRisk
        )
    }
}
