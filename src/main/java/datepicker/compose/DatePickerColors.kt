package datepicker.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colors are raw Long values; the state getters take the enabled flag.
 */
interface DatePickerColors {
     val textColor: Long
     val selectedTextColor: Long
     val disabledTextColor: Long

    @Composable
    fun getTextColorState(enabled: Boolean): State<Color>

    @Composable
    fun getSelectedTextColorState(enabled: Boolean): State<Color>
}
