/*
 * Collects the shared sizing defaults for buttons: elevation chosen per ElevationLevel, padding
 * built from SpacingTokens, width bounds and line limits. getButtonElevation must run inside
 * composition because ButtonDefaults.elevation is composable; the other values are plain
 * properties read directly.
 */
package app.widgets.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import app.emerald.theme.SpacingTokens
import androidx.compose.ui.unit.dp

object ButtonDefaultData {

    @Composable
    fun getButtonElevation(elevation: ElevationLevel): ButtonElevation {
        return when (elevation) {
            // Every interaction state gets the same value, so an in-content button never rises or
            // sinks when pressed, focused, hovered or disabled.
            ElevationLevel.IN_CONTENT -> {
                ButtonDefaults.elevation(
                    defaultElevation = elevation.value,
                    pressedElevation = elevation.value,
                    focusedElevation = elevation.value,
                    disabledElevation = elevation.value,
                    hoveredElevation = elevation.value
                )
            }
            ElevationLevel.FLOATING -> {
                // 只设置默认高度，其余状态使用默认值
                ButtonDefaults.elevation(
                    defaultElevation = elevation.value
                )
            }
        }
    }

    private val verticalPadding = SpacingTokens.getSpace_1_5()
    private val horizontalPadding = SpacingTokens.getSpace_2()
    val minWidth = 132.dp
    val maxWidth = 400.dp

    val defaultButtonElevation = SpacingTokens.getSpace_1()
    val disabledButtonElevation = 0.dp

    val contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding)
    /**
     * Keeps the vertical padding of contentPadding but replaces the horizontal space_2 with
     * space_1 on both sides.
     */
    val textButtonPadding =
        PaddingValues(
            start = SpacingTokens.getSpace_1(),
            top = contentPadding.calculateTopPadding(),
            end = SpacingTokens.getSpace_1(),
            bottom = contentPadding.calculateBottomPadding()
        )

    const val MIN_LINES = 1
    const val MAX_LINES = 2

}
