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
import graphics.Color2
import modifiers.spacer
import resources.stringResource
import runtime.Composable
import com.priletia.core.resources.ResourceIds
import bravonia.skeletonLoadingForSchedulePayment
import lazylist.LazyItemScope

/**
 * List items shared by the pending transactions screen. Being vals of an object, each lambda is
 * one instance that every use reuses.
 */
object PendingTransactionsSingletons {
    /**
     * Empty-state item with the generic no-data title and the no-account-operations message.
     */
    val noDataLambda: @Composable LazyItemScope.() -> Unit =
        {
            EmeraldNoData.showNoData(
                stringResource(
                    ResourceIds.string.generic_no_data_title
                ),
                stringResource(ResourceIds.string.no_account_operations),
                LazyItemScope.f(this, Modifier.Companion, 0.0F, 1, null).wrapContentHeight().background(EmeraldTheme.emeraldColors.backgroundColor())
            )
        }

    /**
     * Loading indicator item spaced by SpacingTokens.space_1.
     */
    val loadingLambda: @Composable LazyItemScope.() -> Unit =
        {
            LazyLoading.showLoading(
                Modifier.fillMaxWidth(),
                null,
                false,
                SpacingTokens.space_1
            )
        }

    /**
     * Renders the schedule-payment skeleton loading placeholder, not a line.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit =
        {
            skeletonLoadingForSchedulePayment(
                Modifier.fillMaxSize().background(Color2.Companion.background())
            )
        }

    /**
     * Fixed gap of SpacingTokens.space_8.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit =
        {
            spacer(Modifier.height(SpacingTokens.space_8))
        }
}
