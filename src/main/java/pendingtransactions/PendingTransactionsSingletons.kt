/*
 * Holds fixed composable item bodies for a lazy list: an empty-state message, a slim loading row,
 * a schedule-payment skeleton and a fixed-height gap. Because they are vals of an object, each
 * lambda is created once and the same instance is reused wherever it is passed.
 */
package pendingtransactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.EmeraldNoData
import app.ui.widgets.LazyLoading
import androidx.compose.foundation.layout.Spacer as spacer
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import com.priletia.core.resources.ResourceIds
import bravonia.composable.SkeletonLoadingForSchedulePayment as skeletonLoadingForSchedulePayment
import androidx.compose.foundation.lazy.LazyItemScope

object PendingTransactionsSingletons {
    /**
     * The LazyItemScope receiver is what makes fillParentMaxWidth callable here, so the message
     * spans the lazy list's full width while taking only its own height.
     */
    val noDataLambda: @Composable LazyItemScope.() -> Unit =
        {
            EmeraldNoData(
                stringResource(
                    ResourceIds.string.generic_no_data_title
                ),
                stringResource(ResourceIds.string.no_account_operations),
                Modifier.fillParentMaxWidth().wrapContentHeight().background(EmeraldTheme.emeraldColors.background)
            )
        }

    val loadingLambda: @Composable LazyItemScope.() -> Unit =
        {
            LazyLoading(
                Modifier.fillMaxWidth(),
                "",
                false,
                SpacingTokens.space_1
            )
        }

    /**
     * Draws the schedule-payment loading skeleton, filling all available space over the theme
     * background.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit =
        {
            skeletonLoadingForSchedulePayment(
                Modifier.fillMaxSize().background(EmeraldTheme.emeraldColors.background)
            )
        }

    val spacerLambda: @Composable LazyItemScope.() -> Unit =
        {
            spacer(Modifier.height(SpacingTokens.space_8))
        }
}
