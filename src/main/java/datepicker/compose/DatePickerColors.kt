package datepicker.compose

import U.v1_2
import androidx.compose.runtime.Composable
import n0.w0_2

/**
 * Colors are raw Long values; the state getters take the enabled flag.
 */
interface DatePickerColors {
     val textColor: Long
     val selectedTextColor: Long
     val disabledTextColor: Long

    @Composable
    fun getTextColorState(enabled: Boolean): v1_2<w0_2>

    @Composable
    fun getSelectedTextColorState(enabled: Boolean): v1_2<w0_2>
}
