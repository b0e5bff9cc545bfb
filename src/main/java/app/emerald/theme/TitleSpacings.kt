package app.emerald.theme

import androidx.compose.ui.unit.Dp

/** The spacing around a screen title, as the info sheet reads it. */
val horizontalSpacing: Dp get() = SpacingTokens.space_2
val topSpacing: Dp get() = SpacingTokens.space_3
val bottomSpacing: Dp get() = SpacingTokens.space_2
