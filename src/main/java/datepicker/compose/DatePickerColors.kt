package datepicker.compose

import androidx.compose.ui.graphics.Color

/**
 * The colours of a date picker's day cells: plain, selected and disabled text.
 */
interface DatePickerColors {
    val textColor: Color
    val selectedTextColor: Color
    val disabledTextColor: Color
}

/**
 * The colours DatePickerDefaults.colors builds; the today colours are kept but not exposed.
 */
class DefaultDatePickerColors(
    override val textColor: Color,
    override val selectedTextColor: Color,
    override val disabledTextColor: Color,
    private val todayTextColor: Color,
    private val todayColor: Color,
    private val todaySelectedColor: Color,
    private val todayDisabledColor: Color,
) : DatePickerColors
