package app.search

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.priletia.core.resources.R

/**
 * Pieces that the search bars share, so that each one draws them the same way.
 */
object EmeraldSearchBarComposables {

    val instance: EmeraldSearchBarComposables get() = this

    /**
     * The trailing close icon that clears the search text.
     */
    @Composable
    fun getCloseIconSlot() {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_button),
            contentDescription = stringResource(id = R.string.search_bottom_sheet_clear),
            tint = Color.Unspecified
        )
    }
}
