/*
 * Supplies one reusable cell composable that draws only an empty 40 dp spacer.
 */
package datepicker.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

object DatePickerComposables {
    /**
     * As a LazyGridItemScope extension it can be passed directly as the content of a lazy grid
     * item.
     */
    val content: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(
            Modifier.size(
                40.dp
            )
        )
    }
}
