package app.widgets.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.emerald.theme.SpacingTokens

/** How high a button sits: flat inside content, or raised when it floats over it. */
enum class ElevationLevel(val value: Dp) {
    IN_CONTENT(0.dp),
    FLOATING(SpacingTokens.space_1),
}

/** The side of the text a button's icon sits on. */
enum class IconSide { START, END }
