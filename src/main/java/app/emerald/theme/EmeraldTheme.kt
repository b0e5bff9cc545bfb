package app.emerald.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object EmeraldTheme {
    val colors: EmeraldColors
        @Composable
        @ReadOnlyComposable
        get() = LocalEmeraldColors.current

    val emeraldColors: EmeraldPalette
        @Composable
        get() = LocalEmeraldColors.current.emeraldColors

    val typography: EmeraldTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}
