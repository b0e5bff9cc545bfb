package feature.sustainability.esg

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

/**
 * The ESG risk bar: the five risk bands from very low to very high side by side, and a marker where
 * [value] falls between [minimum] and [maximum]. [scale] is the bar's height as a share of its width.
 */
@Composable
fun esgBar(value: Double, minimum: Double, maximum: Double, scale: Float, modifier: Modifier = Modifier) {
    val palette = EmeraldTheme.colors.palette
    val bands = listOf(palette.veryLowRisk, palette.lowRisk, palette.mediumRisk, palette.highRisk, palette.veryHighRisk)
    val marker = EmeraldTheme.colors.textPrimary
    // A range of zero width puts the marker at the start.
    val fraction = if (maximum == minimum) 0.0 else ((value - minimum) / (maximum - minimum)).coerceIn(0.0, 1.0)
    Canvas(
        modifier = modifier
            .padding(vertical = SpacingTokens.space_2)
            .fillMaxWidth()
            .aspectRatio(1f / scale)
    ) {
        val bandWidth = size.width / bands.size
        val barHeight = size.height / 2
        bands.forEachIndexed { index, color ->
            drawRect(color, topLeft = Offset(index * bandWidth, barHeight / 2), size = Size(bandWidth, barHeight))
        }
        val x = (size.width * fraction).toFloat()
        drawLine(marker, Offset(x, 0f), Offset(x, size.height), strokeWidth = 2 * density)
    }
}

/** The legend of the risk bands under the ESG bar. */
@Composable
fun riskRanges(modifier: Modifier = Modifier) = SustainabilityESGRiskRanges(modifier)
