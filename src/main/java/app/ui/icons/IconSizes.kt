package app.ui.icons

import androidx.compose.ui.unit.dp

/** Icon sizes: Default at the normal font scale, Max the largest it grows to. */
object IconSizes {
    val Default = 24.dp
    val Max = 32.dp
}
