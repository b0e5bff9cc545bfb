/*
 * Gives the light or dark switch colours, each call building a fresh default instance.
 */
package ui.switchcolors

import androidx.compose.runtime.Composable

object SwitchDefaults {
    @Composable
    fun lightColors(): SwitchColors = SwitchLightColors()
    @Composable
    fun darkColors(): SwitchColors = SwitchDarkColors()
}
