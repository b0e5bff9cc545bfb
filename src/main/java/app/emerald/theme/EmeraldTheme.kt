package app.emerald.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object EmeraldTheme {
    val colors: ThemeColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val emeraldColors: EmeraldColors
        @Composable
        get() = LocalColors.current.emeraldColors()

    val typography: EmeraldTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}
