package datepicker.compose

import L.j0_2
import androidx.compose.runtime.Composable
import n0.w0_2

object DatePickerDefaults {
    /**
     * The today text, selected and disabled defaults repeat the plain text, selected and disabled
     * defaults; only todayColor differs.
     */
    @Composable
    fun colors(
        textColor: Long = j0_2.a().j(),
        selectedTextColor: Long = j0_2.a().g(),
        disabledTextColor: Long = j0_2.a().e(),
        todayTextColor: Long = j0_2.a().j(),
        todayColor: Long = w0_2.b.e(),
        todaySelectedColor: Long = j0_2.a().g(),
        todayDisabledColor: Long = j0_2.a().e(),
    ): DatePickerColors {
        // The four today colors are passed on here but DatePickerColors does not expose them.
        return DefaultDatePickerColors(
            textColor = textColor,
            selectedTextColor = selectedTextColor,
            disabledTextColor = disabledTextColor,
            todayTextColor = todayTextColor,
            todayColor = todayColor,
            todaySelectedColor = todaySelectedColor,
            todayDisabledColor = todayDisabledColor
        )
    }
}
