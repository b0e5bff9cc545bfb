package pendingtransactions

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.w_2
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
                a_2.d(
                    w_2.w(
                        LazyItemScope.f(this, Modifier.Companion, 0.0F, 1, null),
                        null,
                        false,
                        3,
                        null
                    ),
                    EmeraldTheme.emeraldColors.backgroundColor(),
                    null,
                    2,
                    null
                )
            )
        }

    /**
     * Loading indicator item spaced by SpacingTokens.space_1.
     */
    val loadingLambda: @Composable LazyItemScope.() -> Unit =
        {
            LazyLoading.showLoading(
                w_2.h(Modifier.Companion, 0.0F, 1, null),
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
                a_2.d(
                    w_2.f(Modifier.Companion, 0.0F, 1, null),
                    Color2.Companion.background(),
                    null,
                    2,
                    null
                )
            )
        }

    /**
     * Fixed gap of SpacingTokens.space_8.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit =
        {
            spacer(w_2.i(Modifier.Companion, SpacingTokens.space_8))
        }
}
