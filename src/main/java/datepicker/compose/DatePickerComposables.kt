package datepicker.compose

import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import w.a
import y.o_2

object DatePickerComposables {
    /**
     * A single val, so every caller reuses the same lambda instance.
     */
    val content: @Composable o_2.() -> Unit = {
        a(
            Modifier.o(
                40.dp
            )
        )
    }
}
