/*
 * Holds three reusable lazy-list item slots for the alerts list: an empty-state message, a
 * skeleton placeholder and a loading indicator.
 */
package app.config5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import app.ui.widgets.EmeraldNoData as showNoData
import app.ui.widgets.LazyLoading as showLoading
import app.ui.widgets.SkeletonLoading as skeletonLoading
import com.priletia.core.resources.R

object AlertsScreenComposables {

    /**
     * Needs the LazyItemScope receiver for fillParentMaxWidth, which sizes the message to the
     * whole list's width rather than the item's, over the theme background.
     */
    val noDataItemContent: @Composable LazyItemScope.() -> Unit = {
        showNoData(
            "",
            subtitle = stringResource(id = R.string.alerts_no_data),
            modifier = Modifier
                .fillParentMaxWidth()
                .background(EmeraldTheme.emeraldColors.background)
        )
    }

    /**
     * Renders eight skeleton placeholder rows at full width.
     */
    val headerItemContent: @Composable LazyItemScope.() -> Unit = {
        skeletonLoading(
            modifier = Modifier.fillMaxWidth(),
            itemCount = 8
        )
    }

    /**
     * Shows the loading widget stretched to the available height.
     */
    val spacerItemContent: @Composable LazyItemScope.() -> Unit = {
        showLoading(
            modifier = Modifier
                .fillMaxHeight(),
            "",
            false
        )
    }
}
