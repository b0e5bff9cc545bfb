package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

/** The app's compose theme under the name the design-system callers import: the Emerald theme. */
typealias AppTheme = EmeraldTheme

val spacingSmall: Dp = SpacingTokens.space_1
val spacingMedium: Dp = SpacingTokens.space_2
val bottomSpacerHeight: Dp = SpacingTokens.space_3
val dividerThickness: Dp = 1.dp

/** Gap between the elements of one section. */
val ElementSpacing: Dp = SpacingTokens.space_1

/** Gap between two sections. */
val SectionSpacing: Dp = SpacingTokens.space_3
