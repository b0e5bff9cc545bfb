/*
 * Assembles a PinPadStyle from theme typography, colors and spacing tokens and from core drawable
 * and color resources.
 */
package app.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R
import androidx.compose.ui.graphics.Color
import dalmeno.PinPadStyle

class PinPadViewUtils {
    /**
     * Must run inside composition because colorResource reads the current resources. The step tint
     * is resolved to a Color here, while progressBarColor is passed as a raw resource id.
     * tabletArrangement is true whatever the screen size.
     */
    @Composable
    fun pinPageStyle(): PinPadStyle =
        PinPadStyle(
            backgroundColor = Color.Transparent,
            textStyle = EmeraldTheme.typography.bodyText,
            textColor = EmeraldTheme.emeraldColors.textPrimary,
            progressBarStepIconRes = R.drawable.empty_pin_dot,
            progressBarStepIconColorTint = colorResource(R.color.greens_500),
            progressBarColor = R.color.greens_500,
            progressBarSpacing = SpacingTokens.space_3,
            pinKeyTypography = EmeraldTheme.typography.headlineText.copy(color = EmeraldTheme.emeraldColors.textSecondary),
            pinKeyColor = EmeraldTheme.emeraldColors.textSecondary,
            tabletArrangement = true,
            pinKeySize = SpacingTokens.space_12,
            pinKeyTextSize = SpacingTokens.space_4,
            pinKeyIconSize = SpacingTokens.space_4,
        )
}
