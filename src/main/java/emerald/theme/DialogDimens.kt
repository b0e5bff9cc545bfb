package emerald.theme

import androidx.compose.ui.unit.Dp
import app.emerald.theme.SpacingTokens

/** The Emerald dialog's corner radius and the space above its icon. */
val dialogCornerRadius: Dp = SpacingTokens.space_1

val dialogIconTopPadding: Dp = SpacingTokens.space_3
