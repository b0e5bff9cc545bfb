package datepicker.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object DatePickerDefaults {
    /**
     * The today text, selected and disabled defaults repeat the plain text, selected and disabled
     * defaults; only todayColor differs.
     */
    @Composable
    fun colors(
        textColor: Long = MaterialTheme.colors.j(),
        selectedTextColor: Long = MaterialTheme.colors.g(),
        disabledTextColor: Long = MaterialTheme.colors.e(),
        todayTextColor: Long = MaterialTheme.colors.j(),
        todayColor: Long = Color.Transparent.value.toLong(),
        todaySelectedColor: Long = MaterialTheme.colors.g(),
        todayDisabledColor: Long = MaterialTheme.colors.e(),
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
