/*
 * Holds four reusable item lambdas for a lazy list of scheduled payments: an empty-state message,
 * a small loading indicator, a full-size skeleton placeholder and a fixed vertical gap. Each is an
 * extension on LazyItemScope, so it can be passed wherever lazy list item content is expected.
 */
package app.accounts.scheduledpayments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize as fillMax
import androidx.compose.foundation.layout.fillMaxWidth as h
import androidx.compose.foundation.layout.height as i
import androidx.compose.foundation.layout.wrapContentHeight as w
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.EmeraldNoData
import app.ui.widgets.LazyLoading
import com.priletia.core.resources.R
import androidx.compose.foundation.layout.Spacer as spacer
import bravonia.composable.SkeletonLoadingForSchedulePayment as skeletonLoadingForSchedulePayment

object ScheduledPaymentsComposables {
    /**
     * fillParentMaxWidth exists only inside LazyItemScope and sizes the item to the list's own
     * width. w is wrapContentHeight, so the height follows the title and subtitle.
     */
    val noDataItemLambda: (@Composable LazyItemScope.() -> Unit) = {
        EmeraldNoData(
            title = stringResource(R.string.generic_no_data_title),
            subtitle = stringResource(R.string.account_transaction_no_schedule_payments),
            modifier = Modifier.fillParentMaxWidth().w().background(EmeraldTheme.emeraldColors.backgroundColor)
        )
    }
    /**
     * h is fillMaxWidth. Turning showText off leaves only the indicator, sized by space_1.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        LazyLoading(
            modifier = Modifier.h(),
            showText = false,
            size = SpacingTokens.space_1
        )
    }
    /**
     * fillMax is fillMaxSize, so the skeleton fills whatever space the list gives the item. Its
     * background reads EmeraldTheme.colors, while the empty state reads
     * EmeraldTheme.emeraldColors.
     */
    val fillerLambda: @Composable LazyItemScope.() -> Unit = {
        skeletonLoadingForSchedulePayment(
            modifier = Modifier.fillMax().background(EmeraldTheme.colors.background)
        )
    }
    /**
     * i is height, so this item adds only vertical space of space_8.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        spacer(Modifier.i(SpacingTokens.space_8))
    }
}
