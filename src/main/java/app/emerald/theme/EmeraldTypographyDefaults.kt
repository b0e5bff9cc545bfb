/*
 * Defines the font families and the line-height rule that the default type scale uses, and the
 * local that carries typography.
 */
package app.emerald.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import com.calrinor.nl.emerald.compose.R

internal val defaultTextStyle = LineHeightStyle(
    LineHeightStyle.Alignment.Center,
    LineHeightStyle.Trim.None,
)

internal val regularFontFamily = FontFamily(
    Font(R.font.abnamrosans_regular),
)
internal val semiBoldFontFamily = FontFamily(
    Font(R.font.abnamrosans_semi_bold, weight = FontWeight.SemiBold),
)

/**
 * With no provider, reads get a fresh default scale; because the local is static, providing a new
 * value recomposes the whole subtree.
 */
val LocalTypography = staticCompositionLocalOf { EmeraldTypography() }
