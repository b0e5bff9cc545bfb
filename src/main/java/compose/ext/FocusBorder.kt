package compose.ext

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme

/** Draws a 2dp border in the theme's primary colour around the element while it has focus. */
fun Modifier.focusBorder(): Modifier = composed {
    var focused by remember { mutableStateOf(false) }
    val border = if (focused) {
        Modifier.border(2.dp, EmeraldTheme.colors.primary, RoundedCornerShape(4.dp))
    } else {
        Modifier
    }
    onFocusChanged { focused = it.isFocused }.then(border)
}

/** A size that grows with the user's font scale, up to max. */
@Composable
fun scaledSize(size: Dp, max: Dp): Dp = (size * LocalDensity.current.fontScale).coerceAtMost(max)
