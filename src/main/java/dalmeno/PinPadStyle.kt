/*
 * Holds the colors, text styles, sizes and step drawable for a PIN pad, which DalmeNo passes on to
 * PinPadLayout; the companion's default builds one from the Emerald theme and spacing tokens.
 */
package dalmeno

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R

/**
 * progressBarColor holds a color resource id as an Int, unlike the other colors, which are Compose
 * Color values.
 */
data class PinPadStyle(
    val backgroundColor: Color,
    val textStyle: TextStyle,
    val textColor: Color,

    @DrawableRes val progressBarStepIconRes: Int,
    val progressBarStepIconColorTint: Color? = null,
    val progressBarColor: Int,
    val progressBarSpacing: Dp,
    val pinKeyTypography: TextStyle,
    val pinKeyColor: Color,
    val pinKeySize: Dp,
    val pinKeyTextSize: Dp,
    val pinKeyIconSize: Dp,
    val enforceInBetweenSpace: Boolean = false,
    val tabletArrangement: Boolean
) {

    companion object {
        val default: PinPadStyle
            @Composable
            get() = PinPadStyle(
                backgroundColor = Color.White,
                textStyle = EmeraldTheme.typography.bodyText,
                textColor = EmeraldTheme.emeraldColors.textPrimary,
                progressBarStepIconRes = R.drawable.pin_dot,
                progressBarStepIconColorTint = null,
                progressBarColor = R.color.greens_500,
                progressBarSpacing = SpacingTokens.space_3,
                pinKeyTypography = EmeraldTheme.typography.headlineText,
                pinKeyColor = EmeraldTheme.emeraldColors.textSecondary,
                pinKeySize = SpacingTokens.space_7,
                pinKeyIconSize = SpacingTokens.space_3,
                pinKeyTextSize = SpacingTokens.space_4,
                enforceInBetweenSpace = true,
                tabletArrangement = false,
            )
    }
}
