package app.emerald.theme

import androidx.compose.ui.unit.Dp

/**
 * The theme's dimensions as the screens read them: the spacing scale by group
 * (dimens.spacing.space_2) and its common steps directly (dimens.space_2).
 */
object EmeraldDimens {
    val spacing: SpacingTokens get() = SpacingTokens
    val space_1: Dp get() = SpacingTokens.space_1
    val space_2: Dp get() = SpacingTokens.space_2
    val space_4: Dp get() = SpacingTokens.space_4
}

val dimens: EmeraldDimens get() = EmeraldDimens
