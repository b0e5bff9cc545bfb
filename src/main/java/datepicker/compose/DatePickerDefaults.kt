/*
 * Builds date picker colours from the current MaterialTheme, letting a caller override any single
 * colour by named argument.
 */
package datepicker.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object DatePickerDefaults {
    /**
     * This must run inside a composition, because the default values read MaterialTheme.colors.
     */
    @Composable
    fun colors(
        textColor: Color = MaterialTheme.colors.onSurface,
        selectedTextColor: Color = MaterialTheme.colors.onPrimary,
        disabledTextColor: Color = MaterialTheme.colors.onBackground,
        todayTextColor: Color = MaterialTheme.colors.onSurface,
        todayColor: Color = Color.Transparent,
        todaySelectedColor: Color = MaterialTheme.colors.onPrimary,
        todayDisabledColor: Color = MaterialTheme.colors.onBackground,
    ): DatePickerColors {
        // The result is typed as the DatePickerColors interface, so callers can read only the
        // three text colours, even though all seven values are passed in.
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
