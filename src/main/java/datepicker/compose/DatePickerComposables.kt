package datepicker.compose

import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import w.a
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

object DatePickerComposables {
    /**
     * A single val, so every caller reuses the same lambda instance.
     */
    val content: @Composable LazyGridItemScope.() -> Unit = {
        a(
            Modifier.o(
                40.dp
            )
        )
    }
}
